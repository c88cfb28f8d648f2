package app.viewmodels

/**
 * Applies the daily cash bonus and then requests a user refresh.
 */
suspend fun LevelsListFragmentViewModel.updateCashByDailyBonus() {
    userRepository.updateCashByDailyBonus()
    requestUserUpdate()
}
