package app.data.dao;

/**
 * Хранилище для настроечных данных приложения
 */
public interface SettingsDao {
}
