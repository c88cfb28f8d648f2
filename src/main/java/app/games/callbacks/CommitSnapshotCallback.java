/*
 * Completes a pending CommitSnapshotResult: the DataHolder that zzah delivers is wrapped unchanged
 * in a zzd.r0 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.snapshot.Snapshots;

public final class CommitSnapshotCallback extends zzd.v<Snapshots.CommitSnapshotResult> {
    public CommitSnapshotCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzah(DataHolder holder) {
        c.setResult(new zzd.r0(holder));
    }
}
