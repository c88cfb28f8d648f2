/*
 * Runnable that opens the level-request screen for a deep link and passes the link's id query
 * parameter on as the level id.
 */
package app.ui.deeplink;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.activities.MainActivity;

public final class LevelLinkRunnable implements Runnable {
    public final Uri uri;
    public final MainActivity activity;

    public LevelLinkRunnable(Uri uri, MainActivity activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        NavController nav = MainActivity.Companion.navControllerOf(activity);
        Bundle bundle = new Bundle();
        // If the uri has no id parameter, getQueryParameter returns null, and null is stored under
        // level_id_extra.
        bundle.putString("level_id_extra", uri.getQueryParameter("id"));
        nav.navigate(R.id.requestLevelFragment, bundle);
    }

}
