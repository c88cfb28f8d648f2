/*
 * Declares lookups and inserts for daily bonus records found by a date string, and for a date/time
 * record. DailyBonusDaoImpl implements them with Room.
 */
package app.data.dao;

import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DailyBonusEntity;
import com.dorsaza.findthedifference.database.appdb.models.dailybonus.DateTimeEntity;

/**
 * The daily_bonuses and date_time tables.
 */
public interface DailyBonusDao {
    DailyBonusEntity getDailyBonusForDate(String date);

    DateTimeEntity getDateTime();

    void insertDailyBonus(DailyBonusEntity dailyBonus);

    void insertDateTime(DateTimeEntity dateTime);
}
