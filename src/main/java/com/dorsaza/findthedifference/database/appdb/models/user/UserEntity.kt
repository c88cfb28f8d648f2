/*
 * Room row for the local user, keyed by default at id 1, holding coin balance, sign-in flags and
 * profile fields.
 */
package com.dorsaza.findthedifference.database.appdb.models.user

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "user")
class UserEntity() {

    @PrimaryKey
    var id: Long? = 1

    /**
     * Количество монет на счету пользователя
     */
    var cash = 40

    var authorized = false

    var name: String? = null


    var avatarUrl: String? = null

    var firebaseUId: String? = null

    var firebaseToken: String? = null

    var laterAuth: Boolean = false

    var confirmAgreement: Boolean = false

    var version: Long = 0

    /**
     * Starts the balance from a given coin count instead of the default 40; Room ignores this
     * constructor.
     */
    @Ignore
    constructor(startCoinCount: Int): this() {
        cash = startCoinCount
    }

    companion object {
        const val DEFAULT_ID = 1L
    }
}
