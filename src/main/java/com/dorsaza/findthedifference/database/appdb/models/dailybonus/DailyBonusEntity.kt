/*
 * Room row recording a daily bonus: its date as text and as a Long, and whether it was received.
 */
package com.dorsaza.findthedifference.database.appdb.models.dailybonus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "dailyBonusEntity")
class DailyBonusEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "date")
    var date: String? = null

    @ColumnInfo(name = "date_long")
    var dateLong: Long? = null

    @ColumnInfo(name = "has_gotten")
    var hasGotten: Boolean? = null

    constructor()

    /**
     * Room builds rows with the empty constructor. This one leaves id null, so Room generates the
     * key on insert.
     */
    @Ignore
    constructor(
        date: String,
        dateLong: Long,
        hasGotten: Boolean
    ) {
        this.date = date
        this.dateLong = dateLong
        this.hasGotten = hasGotten
    }
}
