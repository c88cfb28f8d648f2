/*
 * Signs in through GoogleAuthRepository against a real Room database. A signed-in account must
 * mark user 1 as authorized, with the account id as its Firebase uid and its cash left at 40. An
 * account without a server auth code must yield false.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.RetrofitApiDefinition;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleAuthRepositoryTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A new database per test instance, closed in tearDown.
     */
    private final AppDatabase database = AppDatabase.Companion.buildDatabase(context);

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void googleSignInAuthorizesTheUserWithFirebase() {
        // The row read back by id 1 below must still hold this 40 after sign-in.
        database.userDao().insertUser(new UserEntity(40));
        GoogleAuthRepository repository = new GoogleAuthRepository(context, RetrofitApiDefinition.INSTANCE.invoke(null, null), database);

        GoogleSignInAccount account = Storage.signIn(context, "web-client");
        LiveData<Boolean> signedIn = repository.signInWithGoogle(account);
        // The result is delivered on the main looper, so the looper is idled before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signedIn.getValue());
        UserEntity user = database.userDao().getUserById(1L);
        assertTrue(user.getAuthorized());
        assertEquals(account.getId(), user.getFirebaseUId());
        assertEquals(40, user.getCash());

        // Online, a Play Games account without a server auth code cannot sign in to Firebase
        GoogleSignInAccount noCode = new GoogleSignInAccount("id", "name", null, null);
        // Read without idling, so false must already be set when signInWithGoogle returns; a null
        // value would fail on unboxing.
        assertFalse(repository.signInWithGoogle(noCode).getValue());
    }
}
