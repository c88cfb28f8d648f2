/*
 * Keeps app settings in the local database. Server settings fetched through the API are saved as a
 * SettingsEntity, and a separate AppSettingsEntity row holds the push-notification choice.
 * refreshSettings maps the request's LiveData so that each response is saved as it passes through,
 * then handed on unchanged. Reads go through settingsDao using the fixed DEFAULT_ID keys.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.network.api.ApiResponse
import app.network.api.ApiService
import app.network.api.ResultState
import app.network.api.apiRequest
import app.util.map
import com.dorsaza.findthedifference.database.AppDatabase
import com.dorsaza.findthedifference.database.appdb.models.settings.AppSettingsEntity
import com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity
import com.dorsaza.findthedifference.network.responses.SettingsResponse
import kotlinx.coroutines.CoroutineScope

class SettingsRepository(api: ApiService, appDatabase: AppDatabase) :
    BaseRepository(api, appDatabase) {

    fun refreshSettings(scope: CoroutineScope): LiveData<ApiResponse<SettingsResponse>> {
        val settingsCall = scope.apiRequest<SettingsResponse> {
            deferred = api.getSettings()
        }
        // Stores the received settings locally once the request has succeeded
        return settingsCall.map {
            // Both a SUCCESS status and a non-null result are needed. A failed or empty response
            // reaches the caller without touching the database.
            if (it?.status == ResultState.SUCCESS && it.data?.result != null) {
                appDatabase.settingsDao()
                    .insertSettings(SettingsEntity(it.data?.result!!))
            }
            it
        }
    }

    fun getSettings(): SettingsEntity? {
        return appDatabase.settingsDao().getSettingsById(SettingsEntity.DEFAULT_ID)
    }

    fun getAppSettings(): AppSettingsEntity {
        // With no row, a new entity with receivePush = true is returned; it is not saved here,
        // so each call builds a fresh one.
        return appDatabase.settingsDao().getAppSettingsById(AppSettingsEntity.DEFAULT_ID)
            ?: AppSettingsEntity(receivePush = true)
    }

    /**
     * The entity is built from receivePush alone, so its other fields take their constructor
     * defaults.
     */
    fun setReceivePushState(receivePush: Boolean) {
        appDatabase.settingsDao().insertAppSettings(AppSettingsEntity(receivePush))
    }

    /**
     * With no stored row this returns true, taken from the default in getAppSettings.
     */
    fun isPushReceivingEnabled(): Boolean = getAppSettings().receivePush
}
