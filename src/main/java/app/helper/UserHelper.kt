package app.helper

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity

/**
 * A user is valid for the levels server once signed in: authorized, with a Firebase uid.
 */
object UserHelper {

    fun isValid(user: UserEntity): Boolean = user.authorized && !user.firebaseUId.isNullOrEmpty()
}
