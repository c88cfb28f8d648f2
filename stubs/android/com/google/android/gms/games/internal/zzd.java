// Declaration-only stand-in for the Play Games client's internals (com.google.android.gms.games.internal.zzd)
// that app/games/callbacks extends: the callback bases, the listener notifiers and the result types,
// under the names those files use; nothing in the app calls it.
package com.google.android.gms.games.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.internal.games.zzeg;

import java.util.ArrayList;

public final class zzd {
    private zzd() {}

    /**
     * zzb, like zzaz below, only throws UnsupportedOperationException in this stub, whereas the
     * library's versions return a notifier and a room.
     */
    public static ListenerHolder.Notifier zzb(r notifier) {
        throw new UnsupportedOperationException();
    }

    public static Room zzaz(DataHolder holder) {
        throw new UnsupportedOperationException();
    }

    /** The games service's callbacks; each does nothing unless a subclass overrides it. */
    public abstract static class Callbacks {
        public void onSignOutComplete() {}

        public void onCaptureOverlayStateChanged(int overlayState) {}

        public void zza(DataHolder holder) {}

        public void zza(int statusCode, boolean available) {}

        public void zza(int statusCode, String value) {}

        public void zza(int statusCode, VideoCapabilities capabilities) {}

        public void zzc(int statusCode, String matchId) {}

        public void zzd(DataHolder holder) {}

        public void zzd(int statusCode, String snapshotId) {}

        public void zze(int statusCode, Bundle captureState) {}

        public void zzg(DataHolder holder) {}

        public void zzn(DataHolder holder) {}

        public void zzac(DataHolder holder) {}

        public void zzah(DataHolder holder) {}

        public void zzai(DataHolder holder) {}

        public void zzaj(DataHolder holder) {}

        public void zzao(DataHolder holder) {}
    }

    /** Callbacks that complete a pending result. */
    public abstract static class v<R> extends Callbacks {
        protected final BaseImplementation.ResultHolder c;

        public v(BaseImplementation.ResultHolder holder) {
            c = holder;
        }
    }

    /** Callbacks that notify a registered listener. */
    public abstract static class c1<L> extends Callbacks {
        protected final ListenerHolder c;

        public c1(ListenerHolder holder) {
            c = holder;
        }
    }

    public abstract static class f1 {
        public f1(DataHolder holder) {}

        public abstract void notifyListener(Object listener);
    }

    public interface r {
        void a(Object listener);
    }

    public interface w {
        void a(Object listener, Room room, ArrayList<String> participantIds);
    }

    public interface y {
        void a(Object listener, Room room);
    }

    public interface z {
        void a(Object listener, int statusCode, Room room);
    }

    public final class s0 implements zzeg {}

    public static final class a_2 {
        public a_2(DataHolder holder) {}
    }

    public static final class b0 {
        public b0(Status status, String matchId) {}
    }

    public static final class c_2 {
        public c_2(DataHolder holder) {}
    }

    public static final class d0 {
        public d0(DataHolder holder) {}
    }

    public static final class e1 {
        public e1(DataHolder holder) {}
    }

    public static final class f_2 {
        public f_2(DataHolder holder) {}
    }

    public static final class g1 {
        public g1(DataHolder holder) {}
    }

    public static final class i1 {
        public i1(DataHolder holder) {}
    }

    public static final class m0 {
        public m0(Status status, VideoCapabilities capabilities) {}
    }

    public static final class n0 {
        public n0(Status status, boolean available) {}
    }

    public static final class o0 {
        public o0(DataHolder holder, String milestoneId) {}
    }

    public static final class p0 {
        public p0(Status status, CaptureState captureState) {}
    }

    public static final class q0 {
        public q0(int statusCode, String snapshotId) {}
    }

    public static final class r0 {
        public r0(DataHolder holder) {}
    }

    public static final class u0 {
        public u0(Status status, String serverAuthCode) {}
    }
}
