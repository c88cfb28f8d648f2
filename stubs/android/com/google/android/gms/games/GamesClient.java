// Stand-in for Google Play Games (com.google.android.gms.games.GamesClient): the local player has
// no popups to show, so the view given for them is only kept.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.tasks.Task;

public final class GamesClient {
    private View viewForPopups;

    GamesClient() {}

    public Task<Void> setViewForPopups(View view) {
        viewForPopups = view;
        return Task.forResult(null);
    }
}
