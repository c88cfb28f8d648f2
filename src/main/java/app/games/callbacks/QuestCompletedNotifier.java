/*
 * Holds a completed Quest and, when a is called, hands it to onQuestCompleted on o, which must be
 * a QuestUpdateListener.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestUpdateListener;

public final class QuestCompletedNotifier implements zzd.r {
    public final Quest quest;

    public QuestCompletedNotifier(Quest quest) {
        this.quest =quest;
    }
    @Override
    public final void a(Object o) {
        ((QuestUpdateListener)o).onQuestCompleted(this.quest);
    }
}
