/*
 * Completes a pending ClaimMilestoneResult from the DataHolder that zzai delivers.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.quest.Quests;

public final class ClaimMilestoneCallback extends zzd.v<Quests.ClaimMilestoneResult> {
    /**
     * Stored at construction because zzai receives only the DataHolder, so the id has to be paired
     * with it here in the zzd.o0 result.
     */
    public final String milestoneId;

    public ClaimMilestoneCallback(BaseImplementation.ResultHolder holder, String milestoneId) {
        super(holder);
        this.milestoneId = milestoneId;
    }

    @Override
    public final void zzai(DataHolder holder) {
        c.setResult(new zzd.o0(holder, this.milestoneId));
    }
}
