/*
 * Room row for app-wide settings, stored as one row keyed by DEFAULT_ID, holding the push opt-in
 * flag.
 */
package com.dorsaza.findthedifference.database.appdb.models.settings

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "app_settings")
class AppSettingsEntity {

    @PrimaryKey
    var id: Long? = null

    /**
     * Нужно ли отправлять пуши
     */
    var receivePush = true


    /**
     * Room skips this constructor, and it fixes id at DEFAULT_ID.
     */
    @Ignore
    constructor(receivePush: Boolean): super() {
        this.id = DEFAULT_ID
        this.receivePush = receivePush
    }

    constructor(): super()

    companion object {

        const val DEFAULT_ID = 1L
    }
}
