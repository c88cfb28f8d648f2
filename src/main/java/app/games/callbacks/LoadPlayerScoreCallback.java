/*
 * Completes a pending LoadPlayerScoreResult: the DataHolder that zzac delivers is wrapped
 * unchanged in a zzd.c_2 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LoadPlayerScoreCallback extends zzd.v<Leaderboards.LoadPlayerScoreResult> {
    public LoadPlayerScoreCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }
    @Override
    public final void zzac(DataHolder holder) {
        c.setResult(new zzd.c_2(holder));
    }
}
