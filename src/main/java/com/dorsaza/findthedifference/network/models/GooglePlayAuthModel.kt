/*
 * Bundles a Google sign-in account with the display name and an optional avatar URI.
 */
package com.dorsaza.findthedifference.network.models

import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

data class GooglePlayAuthModel(
    val userName: String,
    val avatarUrl: Uri?,
    val googleSignInAccount: GoogleSignInAccount
)
