package app.viewmodels

/**
 * signOut runs only after logOut has returned.
 */
suspend fun ProfileViewModel.signOutAfterLogOut() {
    userRepository.logOut()
    signOut()
}
