/*
 * Completes a pending LoadAchievementsResult: the DataHolder that zza delivers is wrapped
 * unchanged in a zzd.e1 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.internal.zzd;

public final class LoadAchievementsCallback extends zzd.v<Achievements.LoadAchievementsResult> {
    public LoadAchievementsCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }
    @Override
    public final void zza(DataHolder holder) {
        c.setResult(new zzd.e1(holder));
    }
}
