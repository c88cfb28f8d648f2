package d.b.k;

import android.database.Cursor;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;

/**
 * Static helpers that R8 merged into one class: Room's cursor column lookups and the NavController
 * lookup on a view.
 */
public final class t {

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
