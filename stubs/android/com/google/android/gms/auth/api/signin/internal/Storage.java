// Stand-in for Google Sign-In's account storage (com.google.android.gms.auth.api.signin.internal):
// the one local player account of this install, kept in the app's SharedPreferences, and the
// one-time server auth codes issued to it, which Firebase Auth's stand-in redeems.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Storage {
    private static final Map<String, String> issuedCodes = new HashMap<>();

    private Storage() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** Signs the local player in, the same player on every sign-in of this install. */
    public static synchronized GoogleSignInAccount signIn(Context context, String serverClientId) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString("id", id).putBoolean("signed_in", true).apply();
        return account(context, id, serverClientId);
    }

    /** The signed-in account, or null when nobody signed in through the sign-in intent or after sign-out. */
    public static synchronized GoogleSignInAccount signedInAccount(Context context, String serverClientId) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("id", null);
        return prefs.getBoolean("signed_in", false) && id != null ? account(context, id, serverClientId) : null;
    }

    public static synchronized void signOut(Context context) {
        prefs(context).edit().putBoolean("signed_in", false).apply();
        issuedCodes.clear();
    }

    /** Returns the id of the account a code was issued to, once; null for an unknown or used code. */
    public static synchronized String redeem(String serverAuthCode) {
        return issuedCodes.remove(serverAuthCode);
    }

    private static GoogleSignInAccount account(Context context, String id, String serverClientId) {
        String code = null;
        if (serverClientId != null) {
            code = UUID.randomUUID().toString();
            issuedCodes.put(code, id);
        }
        int icon = context.getApplicationInfo().icon;
        Uri photo = icon == 0 ? null
                : Uri.parse("android.resource://" + context.getPackageName() + "/" + icon);
        String name = "Player " + id.substring(0, 4).toUpperCase(Locale.ROOT);
        return new GoogleSignInAccount(id, name, photo, code);
    }
}
