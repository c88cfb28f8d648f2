// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener {
    void onRealTimeMessageReceived(RealTimeMessage message);
}
