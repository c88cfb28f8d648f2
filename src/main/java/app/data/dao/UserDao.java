/*
 * Declares reads and writes on a user record: counting and inserting users, reading or observing
 * one by id, and updating cash, version, authorization and Firebase uid and token.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;

/**
 * The user table; the one user row has id 1.
 */
public interface UserDao {
    int countUsers();

    void insertUser(UserEntity user);

    void updateCash(long id, int cash);

    void setAuthorized(boolean authorized);

    /**
     * Returns LiveData, so observers also get later changes to the row; getUserById reads it only
     * once.
     */
    LiveData<UserEntity> observeUserById(long id);

    UserEntity getUserById(long id);

    String getFirebaseUid();

    String getFirebaseToken();

    int getCash();

    void incrementVersion();

    void updateUser(UserEntity user);

    void setLaterAuth(boolean laterAuth);

    void updateFirebase(String uid, String token);

    void updateVersion(long version);

    String getUserId();
}
