/*
 * Converts between stored levels, save-request level entries and the server's per-user level
 * state. Like the coordinate mapper, the merge updates the stored objects themselves rather than
 * building copies.
 */
package app.dbmapper

import app.helpers.LevelHelper
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData
import com.dorsaza.findthedifference.network.models.responces.UserLevelResponseData

class LevelMappers {

    companion object {

        /**
         * Produces one entry per level in input order. The opened flag comes from
         * LevelHelper.isLevelOpened rather than the stored opened field, and a null level uuid
         * throws.
         */
        fun toSaveLevels(dbLevels: List<Level>): List<SaveLevelsRequestData.Level> {
            val data = ArrayList<SaveLevelsRequestData.Level>()
            dbLevels.forEach {
                data.add(
                    SaveLevelsRequestData.Level(
                        it.uuid!!,
                        it.id,
                        it.bought,
                        LevelHelper.isLevelOpened(it)
                    )
                )
            }
            return data
        }

        fun mergeUserLevels(
            userLevels: List<UserLevelResponseData.UserLevel>,
            levelFromDB: List<Level>
        ): List<LevelEntity> {
            for (userLevel in userLevels) {
                // Levels are matched on the local id equal to the server levelCmsId. Levels the
                // server does not mention keep their bought and opened values.
                levelFromDB.find { it.id == userLevel.levelCmsId }?.apply {
                    uuid = userLevel.levelUuid
                    bought =  userLevel.bought
                    opened =  userLevel.opened
                }
            }
            // The same list instances, now updated, are returned as LevelEntity values, so the
            // caller can persist them directly.
            return levelFromDB
        }

    }
}
