package app.viewmodels

import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity

/**
 * Marks the given level as bought through the levels repository.
 */
suspend fun LevelsListFragmentViewModel.setBoughtState(level: LevelEntity) {
    levelsRepository.setBoughtState(level)
}
