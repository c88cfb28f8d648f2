package com.dorsaza.findthedifference.helpers

import android.view.View
import android.widget.ImageView
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity
import com.dorsaza.findthedifference.ui.views.ButtonInverse
import com.dorsaza.findthedifference.ui.views.ButtonPrimary
import com.squareup.picasso.Picasso

/**
 * Fills the profile screen from the user: which of the two auth buttons shows, and the avatar.
 */
object ProfileViewHelper {

    /**
     * A signed-in user is offered sign-out; any other user, sign-in.
     */
    fun bindAuthButtons(signInButton: ButtonPrimary, signOutButton: ButtonInverse, user: UserEntity) {
        signInButton.visibility = if (user.authorized) View.GONE else View.VISIBLE
        signOutButton.visibility = if (user.authorized) View.VISIBLE else View.GONE
    }

    /**
     * Without a url the default avatar shows.
     */
    fun loadAvatar(avatarView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            avatarView.setImageResource(R.drawable.avatar)
        } else {
            Picasso.get().load(url).placeholder(R.drawable.avatar).error(R.drawable.avatar).into(avatarView)
        }
    }
}
