/*
 * Completes a pending LoadPlayerStatsResult: the DataHolder that zzao delivers is wrapped
 * unchanged in a zzd.f_2 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.stats.Stats;

public final class LoadPlayerStatsCallback extends zzd.v<Stats.LoadPlayerStatsResult> {
    public LoadPlayerStatsCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }
    @Override
    public final void zzao(DataHolder holder) {
        c.setResult(new zzd.f_2(holder));
    }
}
