/*
 * Tracks daily bonus claims by date, using the date and time last saved from the server rather
 * than the device clock. loadDateTime fetches that date and time and saves it on success.
 * bonusHasBeenGotten and isDailyBonusAllowed then read the saved value, so they depend on an
 * earlier successful load. If the stored date or time is null, the non-null assertions throw.
 */
package app.repository

import app.network.api.ApiService
import app.network.api.ResultState
import app.network.api.apiRequest
import app.util.DateUtils
import app.util.map
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity
import com.dorsaza.findthedifference.network.models.responces.DateTimeResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyBonusRepository(
        api: ApiService,
        private val database: AppDatabase
): BaseRepository(api, database){

    /**
     * Converts the stored server date and time to a local date string and saves a record for it
     * with its parsed date and a true flag. It builds the string the same way as
     * isDailyBonusAllowed, so that method's lookup then finds the record.
     */
    suspend fun bonusHasBeenGotten() = withContext(Dispatchers.IO) {
        val serverDateTime = database.dailyBonusDao().getDateTime()
        val stringDate = DateUtils.toLocalDate(serverDateTime.date!!, serverDateTime.time!!)
        val newDate = DateUtils.parseDate(stringDate)
        database.dailyBonusDao().insertDailyBonus(DailyBonusEntity(stringDate, newDate, true))
    }

    /**
     * Returns true only when no record exists yet for the local date string built from the saved
     * server date and time.
     */
    suspend fun isDailyBonusAllowed() = withContext(Dispatchers.IO) {
        val serverDateTime = database.dailyBonusDao().getDateTime()
        val stringDate = DateUtils.toLocalDate(serverDateTime.date!!, serverDateTime.time!!)
        val bonus = database.dailyBonusDao().getDailyBonusForDate(stringDate)
        bonus == null
    }

    fun saveDateTime(data: DateTimeResponseData) {
        database.dailyBonusDao().insertDateTime(DateTimeEntity(data.date, data.time))
    }

    /**
     * The map step returns every response it receives, including non-success ones, so callers
     * still see the failures; the bonus checks above read only what this request saved.
     */
    fun loadDateTime(
            scope: CoroutineScope
    ) = scope.apiRequest {
        setDeferred(api.getDateTime())
    }.map {
        // stores the server date and time on success, passes the response through
        if (it?.status == ResultState.SUCCESS) {
            it?.data?.result?.let { data -> saveDateTime(data) }
        }
        it
    }
}
