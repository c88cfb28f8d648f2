/*
 * Completes a pending DeleteSnapshotResult from the status code and snapshot id that zzd delivers.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.snapshot.Snapshots;

public final class DeleteSnapshotCallback extends zzd.v<Snapshots.DeleteSnapshotResult> {
    public DeleteSnapshotCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzd(int statusCode, String snapshotId) {
        // The raw int goes into zzd.q0 directly, and no Status is built here.
        zzd.q0 result = new zzd.q0(statusCode, snapshotId);
        c.setResult(result);
    }
}
