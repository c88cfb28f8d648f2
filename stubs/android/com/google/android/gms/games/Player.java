// Stand-in for Google Play Games (com.google.android.gms.games.Player).
package com.google.android.gms.games;

import android.net.Uri;

/**
 * The public Player is an interface, not this class.
 */
public final class Player {
    private final String displayName;
    private final Uri iconImageUri;

    Player(String displayName, Uri iconImageUri) {
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }
}
