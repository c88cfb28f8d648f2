/*
 * Passes the find-difference coin cost to the user repository's cash update.
 */
package app.viewmodels

suspend fun LevelViewModel.updateCashByFindDifference() {
    userRepository.updateCashByFindDifference(getFindCoinCost())
}
