/*
 * Marks the level opened in the repository and in memory, then requests a level update, unless it
 * is already opened.
 */
package app.viewmodels

suspend fun LevelViewModel.setLevelOpened() {
    if (levelsRepository.appDatabase.levelCoordinateDao().isLevelOpened(levelId)) {
        return
    }

    levelsRepository.setLevelOpened(levelId)
    // todo проверить
    level?.opened = true
    requestUpdateLevel(level)
}
