/*
 * Completes a pending LoadGamesResult: the DataHolder that zzg delivers is wrapped unchanged in a
 * zzd.g1 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.internal.zzd;

public final class LoadGamesCallback extends zzd.v<GamesMetadata.LoadGamesResult> {
    public LoadGamesCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzg(DataHolder holder) {
        c.setResult(new zzd.g1(holder));
    }
}
