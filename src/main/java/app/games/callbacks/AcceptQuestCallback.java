/*
 * Completes a pending AcceptQuestResult: when zzaj delivers the quest data as a DataHolder, the
 * holder is wrapped unchanged in a zzd.a_2 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.quest.Quests;

public final class AcceptQuestCallback extends zzd.v<Quests.AcceptQuestResult> {
    public AcceptQuestCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzaj(DataHolder holder) {
        c.setResult(new zzd.a_2(holder));
    }
}
