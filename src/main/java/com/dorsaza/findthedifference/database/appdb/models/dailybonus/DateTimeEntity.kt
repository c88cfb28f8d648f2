/*
 * Room row storing a date and a time as text.
 */
package com.dorsaza.findthedifference.database.appdb.models.dailybonus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "dateTimeEntity")
class DateTimeEntity {

    @PrimaryKey(autoGenerate = false)
    var id: Long? = null

    @ColumnInfo(name = "date")
    var date: String? = null

    @ColumnInfo(name = "time")
    var time: String? = null

    constructor()

    @Ignore
    constructor(
        date: String,
        time: String
    ) {
        id = DEFAULT_ID
        this.date = date
        this.time = time
    }

    companion object {
        const val DEFAULT_ID = 1L
    }
}
