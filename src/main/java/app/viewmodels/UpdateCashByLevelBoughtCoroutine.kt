package app.viewmodels

/**
 * Updates cash for a bought level without requesting a user refresh.
 */
suspend fun LevelsListFragmentViewModel.updateCashByLevelBought() {
    userRepository.updateCashByLevelBought()
}
