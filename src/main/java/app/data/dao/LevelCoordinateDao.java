/*
 * Declares the reads and writes for level and coordinate records, all keyed by string ids. Each
 * LiveData method has a matching method that returns a one-time result, except the one for the
 * next unfound coordinate. Level reads return Level while level writes take LevelEntity.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity;

import java.util.List;

/**
 * The levels and coordinates tables.
 */
public interface LevelCoordinateDao {
    CoordinateEntity findCoordinateById(String coordinateId);

    List<CoordinateEntity> getAllCoordinates();

    void updateLevel(LevelEntity level);

    void insertCoordinates(List<CoordinateEntity> coordinates);

    LiveData<List<Level>> observeLevels();

    LiveData<List<CoordinateEntity>> observeCoordinatesByLevel(String levelId);

    List<Level> getAllLevels();

    List<CoordinateEntity> getCoordinatesByLevel(String levelId);

    LiveData<CoordinateEntity> observeNextUnfoundCoordinate(String levelId);

    LiveData<Level> observeLevel(String levelId);

    boolean isLevelOpened(String levelId);

    Level getLevel(String levelId);

    void deleteAllLevels();

    void insertLevels(List<LevelEntity> levels);

    void insertLevel(LevelEntity level);

    /**
     * The wildcard lets a list of any LevelEntity subtype be passed, which the List<LevelEntity>
     * parameter of insertLevels does not accept.
     */
    void updateLevels(List<? extends LevelEntity> levels);

    void updateCoordinates(List<CoordinateEntity> coordinates);

    void markOpened(String levelId);

    void markImageLoaded(String levelId);

    /**
     * Takes a single coordinate id, while setAllCoordinatesFound below works on a whole level.
     */
    void markFoundByUser(String coordinateId);

    void setAllCoordinatesFound(String levelId);
}
