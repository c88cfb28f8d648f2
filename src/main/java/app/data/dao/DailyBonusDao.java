package app.data.dao;

/**
 * Declares no methods; the queries live only on DailyBonusDaoImpl as its own public methods.
 */
public interface DailyBonusDao {
}
