package app.helpers

import android.view.View
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.Level

/**
 * How a level's card looks in the list: a level that can't be played now (still to be bought, or
 * its picture not loaded while loading isn't allowed) shows the lock and the locked background.
 */
object LevelCardHelper {

    private fun isClosed(level: Level, isLoadingAllowed: Boolean): Boolean =
        !LevelHelper.isLevelOpened(level) || (!level.imageLoaded && !isLoadingAllowed)

    fun getClosedIconVisibility(level: Level, isLoadingAllowed: Boolean): Int =
        if (isClosed(level, isLoadingAllowed)) View.VISIBLE else View.GONE

    fun getCardBackground(level: Level, isLoadingAllowed: Boolean): Int =
        if (isClosed(level, isLoadingAllowed)) R.drawable.level_card_locked else R.drawable.level_card_open
}
