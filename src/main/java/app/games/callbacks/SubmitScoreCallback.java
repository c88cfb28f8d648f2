/*
 * Completes a pending SubmitScoreResult: the DataHolder that zzd delivers is wrapped unchanged in
 * a zzd.d0 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class SubmitScoreCallback extends zzd.v<Leaderboards.SubmitScoreResult> {
    public SubmitScoreCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzd(DataHolder holder) {
        c.setResult(new zzd.d0(holder));
    }
}
