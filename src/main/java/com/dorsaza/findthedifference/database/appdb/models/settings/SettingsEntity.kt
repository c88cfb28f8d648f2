/*
 * Room row of coin amounts for game actions, filled from a SettingsResponseData network response.
 * The field values shown are the defaults until a response is copied in. The copying constructor
 * always sets id to DEFAULT_ID, so each save from a response targets the same single row. Room
 * builds rows through the no-argument constructor because the other one is marked to be ignored.
 */
package com.dorsaza.findthedifference.database.appdb.models.settings

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorsaza.findthedifference.network.models.responces.SettingsResponseData

@Entity(tableName = "settings")
class SettingsEntity() {

    /**
     * The no-argument constructor leaves this null; only the response constructor sets it.
     */
    @PrimaryKey
    var id: Long? = null

    var startCoinCount = 40

    var dailyBonusCoinCount = 5

    var openLevelCoinCount = 10

    var watchVideoCoinCount = 5

    var firstSingleDiffFindCoinCount = 3

    var secondSingleDiffFindCoinCount = 5

    var thirdSingleDiffFindCoinCount = 7

    var fourthSingleDiffFindCoinCount = 7

    var fifthSingleDiffFindCoinCount = 7

    var skipLevelCoinCount = 8

    var finisLevelNoVideoCoinCount = 4

    var finisLevelVideoCoinCount = 8

    /**
     * Copies every field from the response one to one, so a field added to the response type is
     * not stored until it is copied here too.
     */
    @Ignore
    constructor(settingsResponseData: SettingsResponseData): this() {

        this.id = DEFAULT_ID
        this.startCoinCount = settingsResponseData.startCoinCount
        this.dailyBonusCoinCount = settingsResponseData.dailyBonusCoinCount
        this.openLevelCoinCount = settingsResponseData.openLevelCoinCount
        this.watchVideoCoinCount = settingsResponseData.watchVideoCoinCount
        this.firstSingleDiffFindCoinCount = settingsResponseData.firstSingleDiffFindCoinCount
        this.secondSingleDiffFindCoinCount = settingsResponseData.secondSingleDiffFindCoinCount
        this.thirdSingleDiffFindCoinCount = settingsResponseData.thirdSingleDiffFindCoinCount
        this.fourthSingleDiffFindCoinCount = settingsResponseData.fourthSingleDiffFindCoinCount
        this.fifthSingleDiffFindCoinCount = settingsResponseData.fifthSingleDiffFindCoinCount
        this.skipLevelCoinCount = settingsResponseData.skipLevelCoinCount
        this.finisLevelNoVideoCoinCount = settingsResponseData.finisLevelNoVideoCoinCount
        this.finisLevelVideoCoinCount = settingsResponseData.finisLevelVideoCoinCount
    }

    companion object {
        const val DEFAULT_ID = 1L
    }
}
