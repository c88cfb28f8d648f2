/*
 * Adapter item data wrapping one Level; a null level throws NullPointerException with the message
 * "level".
 */
package app.ui.adapter;

import com.dorsaza.findthedifference.database.appdb.models.levels.Level;

/**
 * Данные уровня для отображения
 */
public final class LevelItem extends ItemData {

    public final Level level;

    public LevelItem(Level level) {
        if (level == null) {
            throw new NullPointerException("level");
        }
        this.level = level;
    }
}
