/*
 * Copies a user's saved coordinate progress from the server response onto locally stored
 * coordinate entities, and turns stored levels into a flat list of coordinate entries for a save
 * request. Merging changes the given entities in place, so the save step later reads the uuid, x
 * and y values the merge filled in.
 */
package app.dbmapper

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.network.models.requests.SaveLevelsRequestData
import com.dorsaza.findthedifference.network.models.responces.UserLevelResponseData

class CoordinateMappers {

    companion object {

        fun mergeUserCoordinates(
            userCoordinates: List<UserLevelResponseData.UserCoordinate>,
            coordinatesFromDB: List<CoordinateEntity>
        ): List<CoordinateEntity> {
            for (userCoordinate in userCoordinates) {
                // Entries are matched on the local coordinateId equal to the server
                // coordinateCmsId, and only the first match is updated. Server entries with no
                // local match are dropped, and local entries with no server entry keep their
                // values.
                coordinatesFromDB.find { it.coordinateId == userCoordinate.coordinateCmsId }?.apply {
                    uuid = userCoordinate.coordinateUuid
                    found = userCoordinate.found
                    x = userCoordinate.xCoordinate
                    y = userCoordinate.yCoordinate
                    byUser = userCoordinate.byUser
                }
            }
            return coordinatesFromDB
        }

        /**
         * Throws a NullPointerException if a level uuid, or a coordinate uuid, x or y, is still
         * null. A level whose coordinates list is null adds no entries, so two levels with 3 and 0
         * coordinates give 3 entries.
         */
        fun toSaveCoordinates(levelFromDB: List<Level>): List<SaveLevelsRequestData.Coordinate> {
            val data = ArrayList<SaveLevelsRequestData.Coordinate>()
            levelFromDB.forEach { level ->
                level.coordinates?.forEach { coordinate ->
                    data.add(
                        SaveLevelsRequestData.Coordinate(
                            coordinate.uuid!!,
                            coordinate.coordinateId,
                            level.uuid!!,
                            coordinate.found,
                            coordinate.x!!,
                            coordinate.y!!,
                            coordinate.byUser
                        )
                    )

                }
            }
            return data
        }

    }
}
