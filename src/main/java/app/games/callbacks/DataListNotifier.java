/*
 * Works like DataHolderNotifier but carries an extra list: notifyListener calls listener.a with
 * the target o, the value zzd.zzaz returns for the stored holder, and the stored ArrayList.
 */
package app.games.callbacks;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;

import java.util.ArrayList;

public final class DataListNotifier extends zzd.f1 {
    public final zzd.w listener;
    public final DataHolder holder;
    public final ArrayList list;

    public DataListNotifier(zzd.w listener, DataHolder holder, ArrayList list) {
        super(null);
        this.listener = listener;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void notifyListener(Object o) {
        listener.a(o, zzd.zzaz(this.holder), this.list);
    }
}
