package app.viewmodels

/**
 * onSignedOut runs only after logOut has returned.
 */
suspend fun ProfileFragmentViewModel.signOutAfterLogOut() {
    userRepository.logOut()
    onSignedOut()
}
