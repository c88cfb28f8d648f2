/*
 * Declares reads by numeric id and inserts for coin-count settings and app settings.
 * SettingsDaoImpl implements them with Room and returns null when no row matches.
 */
package app.data.dao;

import com.dorsaza.findthedifference.database.appdb.models.settings.AppSettingsEntity;
import com.dorsaza.findthedifference.database.appdb.models.settings.SettingsEntity;

/**
 * Хранилище для настроечных данных приложения
 */
public interface SettingsDao {
    SettingsEntity getSettingsById(long id);

    AppSettingsEntity getAppSettingsById(long id);

    void insertSettings(SettingsEntity settings);

    void insertAppSettings(AppSettingsEntity appSettings);
}
