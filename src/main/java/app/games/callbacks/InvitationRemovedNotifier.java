/*
 * Holds the id of a removed invitation and passes it to onInvitationRemoved on
 * OnInvitationReceivedListener, the same listener type that receives new invitations.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

public final class InvitationRemovedNotifier implements zzd.r {
    public final String invitationId;

    public InvitationRemovedNotifier(String invitationId) {
        this.invitationId = invitationId;
    }

    @Override
    public final void a(Object o) {
        ((OnInvitationReceivedListener)o).onInvitationRemoved(this.invitationId);
    }
}
