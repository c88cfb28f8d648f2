// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.games.video;

public interface Videos {
    interface CaptureAvailableResult {}

    interface CaptureCapabilitiesResult {}

    interface CaptureStateResult {}

    interface CaptureOverlayStateListener {
        void onCaptureOverlayStateChanged(int overlayState);
    }
}
