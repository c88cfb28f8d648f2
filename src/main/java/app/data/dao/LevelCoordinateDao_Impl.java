/*
 * Reads and writes two SQLite tables through Room, levels and coordinates, where each coordinate
 * row points at its level through level_id. Writes go through the insertion and update adapters
 * and the shared single-statement updates built in the constructor, each run inside its own
 * beginTransaction, setTransactionSuccessful, endTransaction bracket, so a throw before the
 * success mark rolls the write back. Level reads run the levels query, collect the level ids into
 * a map of empty lists, fill those lists with one batched IN query in
 * fetchRelationshipCoordinates, then build Level objects in a second pass over the same cursor.
 * The LiveData variants wrap the same reads in callables that Room runs again when a listed table
 * changes, keeping the bound query until the callable is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;
import com.dorsaza.findthedifference.database.appdb.models.levels.LevelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements LevelCoordinateDao against the RoomDatabase given to the constructor; the adapters
 * and shared statements below are created once there and reused by every call.
 */
public final class LevelCoordinateDao_Impl implements LevelCoordinateDao {
    /**
     * Database that every query, cursor and transaction in this class runs against, and the one
     * the adapters and shared statements are built with.
     */
    public final RoomDatabase __db;
    /**
     * INSERT OR REPLACE into levels: a LevelEntity that clashes with an existing row on a key
     * replaces that row instead of making the insert fail.
     */
    public final EntityInsertionAdapter<LevelEntity> __insertionAdapterOfLevelEntity;
    /**
     * Same INSERT OR REPLACE behaviour for coordinates, used by insertCoordinates for whole lists.
     */
    public final EntityInsertionAdapter<CoordinateEntity> __insertionAdapterOfCoordinateEntity;
    /**
     * UPDATE OR ABORT on levels matched by id: a constraint clash aborts the statement and throws,
     * and the calling method's finally then ends the transaction without the success mark.
     */
    public final EntityDeletionOrUpdateAdapter<LevelEntity> __updateAdapterOfLevelEntity;
    /**
     * UPDATE OR ABORT on coordinates matched by coordinate_id, used by updateCoordinates.
     */
    public final EntityDeletionOrUpdateAdapter<CoordinateEntity> __updateAdapterOfCoordinateEntity;
    /**
     * Each shared statement holds one fixed SQL string from the constructor and is borrowed with
     * acquire() and handed back with release() around a single execution, so the compiled
     * statement is reused across calls.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetAllCoordinatesFound;
    /**
     * Sets found = 1 and by_user = 0 for one coordinate id, the counterpart of the statement
     * below, which sets by_user = 1.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetFoundByOther;
    /**
     * Sets found = 1 and by_user = 1 for one coordinate id; used by markFoundByUser.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkFoundByUser;
    /**
     * Sets image_loaded = 1 for one level id; used by markImageLoaded.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkImageLoaded;
    /**
     * Sets opened = 1 for one level id; used by markOpened.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkOpened;
    /**
     * Unconditional DELETE on levels with no bind parameter; used by deleteAllLevels.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllLevels;

    /**
     * Loads the coordinates of every level id in the map into that id's list.
     */
    public final void fetchRelationshipCoordinates(final ArrayMap<String, ArrayList<CoordinateEntity>> _collectionCoordinates) {
        // Keys are level ids and values are lists the caller already put in the map; this method
        // only appends to those lists, so callers read the results back through the same map.
        final Set<String> __mapKeySet = _collectionCoordinates.keySet();

        // An empty map means nothing to look up, so no query is built or run.
        if(__mapKeySet.isEmpty())
            return;

        // More than 999 keys: query in chunks of 999.
        if(_collectionCoordinates.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Example with 2500 ids: the chunk fills to 999 when the index reaches 999 and is
            // queried, again at 1998, and the loop ends with 502 left for the call after it,
            // giving chunks of 999, 999 and 502. Each chunk is within the limit, so the recursive
            // call takes the single-query path below.
            ArrayMap _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _limit = _collectionCoordinates.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while (_mapIndex < _limit) {
                // Puts the caller's own list objects into the chunk map, so rows appended during
                // the recursive call land in the caller's lists without any copying back.
                _tmpInnerMap.put(_collectionCoordinates.keyAt(_mapIndex), _collectionCoordinates.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once the chunk holds exactly the limit it is queried and replaced by a fresh
                // map; reusing the old map would send its ids again and append duplicate rows to
                // their lists.
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchRelationshipCoordinates(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Sends the leftover partial chunk. When the total is an exact multiple of the limit,
            // for example 1998 ids, _tmpIndex is 0 here and no empty chunk is queried.
            if(_tmpIndex > 0)
                fetchRelationshipCoordinates(_tmpInnerMap);

            // All rows were fetched by the recursive calls, so this call must not fall through and
            // build one oversized query of its own.
            return;
        }

        final StringBuilder _stringBuilder = new StringBuilder();

        // Selects the eight coordinate columns by name, the same set the adapters write, filtered
        // to the requested level ids.
        _stringBuilder.append("SELECT `coordinate_id`,`uuid`,`level_id`,`x`,`y`,`delta`,`found`,`by_user` FROM `coordinates` WHERE `level_id` IN (");

        final int _inputSize = __mapKeySet.size();

        // Writes one placeholder per id with commas only between them; for 3 ids the SQL ends with
        // IN (?,?,?).
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            if (_i < _inputSize - 1)
                _stringBuilder.append(",");
        }
        _stringBuilder.append(")");

        final String _sql = _stringBuilder.toString();
        // Exactly one bind argument per placeholder; the SQL has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;

        // Binds ids in key-set iteration order, one per placeholder. A null key is bound as NULL,
        // which IN never matches, so a level with a null id gets no coordinates here.
        for (String _item : __mapKeySet) {
            if (_item == null)
                _stmt.bindNull(_argIndex);
            else
                _stmt.bindString(_argIndex, _item);

            _argIndex ++;
        }

        // The cursor stays open until the finally below closes it, which also covers the early
        // return on a missing level_id column.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);

        try {
            // Looked up without throwing: if level_id is absent from the result this yields -1,
            // rows could not be matched to lists, and the method returns leaving every list as it
            // was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "level_id");

            if(_itemKeyIndex == -1)
                return;

            // These use getColumnIndex, which yields -1 for a missing column; each setter below is
            // guarded on -1, so an absent column leaves that field at the CoordinateEntity default
            // instead of throwing.
            final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndex(_cursor, "coordinate_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndex(_cursor, "level_id");
            final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
            final int _cursorIndexOfDelta = CursorUtil.getColumnIndex(_cursor, "delta");
            final int _cursorIndexOfFound = CursorUtil.getColumnIndex(_cursor, "found");
            final int _cursorIndexOfByUser = CursorUtil.getColumnIndex(_cursor, "by_user");

            while(_cursor.moveToNext()) {
                // The row's level id picks which caller list receives the entity; a row whose id
                // is not a key finds no list and is dropped.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<CoordinateEntity> _tmpRelation = _collectionCoordinates.get(_tmpKey);

                if (_tmpRelation != null) {
                    final CoordinateEntity _item_1;

                    _item_1 = new CoordinateEntity();

                    if (_cursorIndexOfCoordinateId != -1)
                        _item_1.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));

                    if (_cursorIndexOfUuid != -1)
                        _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));

                    if (_cursorIndexOfLevelId != -1)
                        _item_1.setLevelId(_cursor.getString(_cursorIndexOfLevelId));

                    // isNull is checked first because getInt on a NULL column yields 0; this keeps
                    // a missing x as null rather than turning it into coordinate 0. The same holds
                    // for y and delta.
                    if (_cursorIndexOfX != -1)
                        _item_1.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));

                    if (_cursorIndexOfY != -1)
                        _item_1.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));

                    if (_cursorIndexOfDelta != -1)
                        _item_1.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));

                    // Booleans are stored as integers; any nonzero value reads as true and 0 as
                    // false.
                    if (_cursorIndexOfFound != -1)
                        _item_1.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);

                    if (_cursorIndexOfByUser != -1)
                        _item_1.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);

                    // Appends in cursor order; the SQL has no ORDER BY, so the order within a
                    // level's list is whatever order SQLite returns the rows in.
                    _tmpRelation.add(_item_1);
                }
            }

        } finally {
            // Closes the cursor on every exit, including the early return and any exception while
            // reading a row.
            _cursor.close();
        }
    }

    /**
     * Each adapter binds values in exactly the column order of the SQL its `createQuery()` returns.
     * Reordering either side moves data into the wrong columns.
     */
    public LevelCoordinateDao_Impl(RoomDatabase __db) {
        // Every adapter and shared statement below is built against this same database, so their
        // statements run on the connection its transactions use.
        this.__db = __db;
        // Inserts one levels row per LevelEntity. Text values go through a null check, numbers and
        // flags are bound directly.
        __insertionAdapterOfLevelEntity = new EntityInsertionAdapter<LevelEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LevelEntity value) {
                // A null text value is bound with bindNull instead of bindString, which rejects
                // null; the stored column then holds NULL and reads back as null.
                if (value.getId() == null)
                    stmt.bindNull(1);
                else
                    stmt.bindString(1, value.getId());
                if (value.getUuid() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getUuid());
                if (value.getOriginalImageUrl() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getOriginalImageUrl());
                if (value.getChangedImageUrl() == null)
                    stmt.bindNull(4);
                else
                    stmt.bindString(4, value.getChangedImageUrl());
                if (value.getIconUrl() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5, value.getIconUrl());
                if (value.getName() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6, value.getName());
                // height and width are bound as numbers with no NULL branch, unlike the text
                // columns above.
                stmt.bindLong(7, value.getHeight());
                stmt.bindLong(8, value.getWidth());
                // Flags are stored as 1 or 0; the readers in this class turn any nonzero value
                // back into true.
                stmt.bindLong(9, value.getToBay() ? 1 : 0);
                stmt.bindLong(10, value.getBought() ? 1 : 0);
                stmt.bindLong(11, value.getOpened() ? 1 : 0);
                stmt.bindLong(12, value.getImageLoaded() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `levels` (`id`,`uuid`,`original_image_url`,`changed_image_url`,`icon_url`,`name`,`height`,`width`,`to_bay`,`bought`,`opened`,`image_loaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Inserts one coordinates row per CoordinateEntity. x, y and delta are nullable numbers
        // and are bound as NULL when absent, so a stored NULL survives the round trip as null.
        __insertionAdapterOfCoordinateEntity = new EntityInsertionAdapter<CoordinateEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, CoordinateEntity value) {
                if (value.getCoordinateId() == null)
                    stmt.bindNull(1);
                else
                    stmt.bindString(1, value.getCoordinateId());
                if (value.getUuid() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getUuid());
                if (value.getLevelId() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getLevelId());
                // intValue() runs only after the null check, so a missing x never unboxes.
                if (value.getX() == null)
                    stmt.bindNull(4);
                else
                    stmt.bindLong(4, value.getX().intValue());
                if (value.getY() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindLong(5, value.getY().intValue());
                if (value.getDelta() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindLong(6, value.getDelta().intValue());
                // found and by_user are stored as 1 or 0.
                stmt.bindLong(7, value.getFound() ? 1 : 0);
                stmt.bindLong(8, value.getByUser() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `coordinates` (`coordinate_id`,`uuid`,`level_id`,`x`,`y`,`delta`,`found`,`by_user`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Updates a levels row: the twelve SET values take positions 1 to 12 and the entity's id
        // is bound again at 13 for the WHERE clause. If no row has that id, nothing changes and
        // nothing is reported.
        __updateAdapterOfLevelEntity = new EntityDeletionOrUpdateAdapter<LevelEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LevelEntity value) {
                if (value.getId() == null)
                    stmt.bindNull(1);
                else
                    stmt.bindString(1, value.getId());
                if (value.getUuid() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getUuid());
                if (value.getOriginalImageUrl() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getOriginalImageUrl());
                if (value.getChangedImageUrl() == null)
                    stmt.bindNull(4);
                else
                    stmt.bindString(4, value.getChangedImageUrl());
                if (value.getIconUrl() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5, value.getIconUrl());
                if (value.getName() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6, value.getName());
                stmt.bindLong(7, value.getHeight());
                stmt.bindLong(8, value.getWidth());
                stmt.bindLong(9, value.getToBay() ? 1 : 0);
                stmt.bindLong(10, value.getBought() ? 1 : 0);
                stmt.bindLong(11, value.getOpened() ? 1 : 0);
                stmt.bindLong(12, value.getImageLoaded() ? 1 : 0);
                // Position 13 fills WHERE id = ? with the entity's own id, the same value SET
                // writes to id, so this update cannot move a row to a different id.
                if (value.getId() == null)
                    stmt.bindNull(13);
                else
                    stmt.bindString(13, value.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `levels` SET `id` = ?,`uuid` = ?,`original_image_url` = ?,`changed_image_url` = ?,`icon_url` = ?,`name` = ?,`height` = ?,`width` = ?,`to_bay` = ?,`bought` = ?,`opened` = ?,`image_loaded` = ? WHERE `id` = ?";
            }
        };
        // Updates a coordinates row: eight SET values at positions 1 to 8, and the entity's
        // coordinate_id again at 9 for the WHERE clause.
        __updateAdapterOfCoordinateEntity = new EntityDeletionOrUpdateAdapter<CoordinateEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, CoordinateEntity value) {
                if (value.getCoordinateId() == null)
                    stmt.bindNull(1);
                else
                    stmt.bindString(1, value.getCoordinateId());
                if (value.getUuid() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getUuid());
                if (value.getLevelId() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getLevelId());
                if (value.getX() == null)
                    stmt.bindNull(4);
                else
                    stmt.bindLong(4, value.getX().intValue());
                if (value.getY() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindLong(5, value.getY().intValue());
                if (value.getDelta() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindLong(6, value.getDelta().intValue());
                stmt.bindLong(7, value.getFound() ? 1 : 0);
                stmt.bindLong(8, value.getByUser() ? 1 : 0);
                // Position 9 fills WHERE coordinate_id = ?; a null id binds NULL, which matches no
                // row, so that entity updates nothing.
                if (value.getCoordinateId() == null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9, value.getCoordinateId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `coordinates` SET `coordinate_id` = ?,`uuid` = ?,`level_id` = ?,`x` = ?,`y` = ?,`delta` = ?,`found` = ?,`by_user` = ? WHERE `coordinate_id` = ?";
            }
        };
        // Sets found = 1 on every coordinate of one level and leaves by_user as stored; used by
        // setAllCoordinatesFound.
        __preparedStmtOfSetAllCoordinatesFound = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE coordinates SET found = 1 WHERE level_id = ?";
            }
        };
        // Marks one coordinate found with by_user = 0.
        __preparedStmtOfSetFoundByOther = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE coordinates SET found = 1, by_user = 0 WHERE coordinate_id = ?";
            }
        };
        // Marks one coordinate found with by_user = 1.
        __preparedStmtOfMarkFoundByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE coordinates SET found = 1, by_user = 1 WHERE coordinate_id = ?";
            }
        };
        // Sets image_loaded = 1 on one level; calling it again leaves the value at 1.
        __preparedStmtOfMarkImageLoaded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE levels SET image_loaded = 1 WHERE id = ?";
            }
        };
        // Sets opened = 1 on one level; calling it again leaves the value at 1.
        __preparedStmtOfMarkOpened = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE levels SET opened = 1 WHERE id = ?";
            }
        };
        // Deletes every levels row in one statement with nothing to bind.
        __preparedStmtOfDeleteAllLevels = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM levels";
            }
        };
    }

    /**
     * Returns the coordinate with this id, or null when no row matches. A null id is bound as
     * NULL, and coordinate_id = NULL matches no row, so that also gives null.
     */
    public CoordinateEntity findCoordinateById(String coordinateId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinates WHERE coordinate_id = ?", 1);
        int _argIndex = 1;

        if (coordinateId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, coordinateId);

        // Room's check that this blocking read is not made from inside a suspending transaction;
        // it runs before the query is issued.
        __db.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            // The OrThrow lookups throw when a column is missing instead of yielding -1, so every
            // field below can be read without the -1 guards fetchRelationshipCoordinates needs.
            final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "delta");
            final int _cursorIndexOfFound = CursorUtil.getColumnIndexOrThrow(_cursor, "found");
            final int _cursorIndexOfByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "by_user");

            final CoordinateEntity _result;

            // Only the first row is read; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new CoordinateEntity();
                _result.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));
                _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _result.setLevelId(_cursor.getString(_cursorIndexOfLevelId));
                _result.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));
                _result.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));
                _result.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));
                _result.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);
                _result.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);
            } else
                _result = null;

            return _result;

        } finally {
            // Closes the cursor and hands the pooled query back on every exit, including a throw
            // from a column lookup.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every coordinate row with no filter or ORDER BY; an empty table gives an empty list, never
     * null.
     */
    public List<CoordinateEntity> getAllCoordinates() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinates", 0);

        __db.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "delta");
            final int _cursorIndexOfFound = CursorUtil.getColumnIndexOrThrow(_cursor, "found");
            final int _cursorIndexOfByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "by_user");

            // getCount sizes the list up front; each row then becomes one entity.
            final List<CoordinateEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final CoordinateEntity _item = new CoordinateEntity();
                _item.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));
                _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _item.setLevelId(_cursor.getString(_cursorIndexOfLevelId));
                _item.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));
                _item.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));
                _item.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));
                _item.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);
                _item.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);
                _result.add(_item);
            }

            return _result;

        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Updates the levels row whose id matches level.getId(); a missing row leaves the table
     * unchanged, and the method returns nothing either way.
     */
    public void updateLevel(LevelEntity level) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLevelEntity.handle(level);
            // Reached only when the adapter call returned normally. An exception skips it and goes
            // straight to `__db.endTransaction()` in the finally block.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path; a transaction ended without setTransactionSuccessful is rolled
            // back, so a failed update leaves the row as it was.
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list inside one `beginTransaction()` … `endTransaction()` pair, each element as INSERT OR
     * REPLACE.
     */
    public void insertCoordinates(List<CoordinateEntity> coordinates) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is written as INSERT OR REPLACE, so one that clashes with an existing
            // row on a key overwrites it rather than throwing.
            __insertionAdapterOfCoordinateEntity.insert(coordinates);
            // Skipped if writing any element throws, so `__db.setTransactionSuccessful()` runs
            // only after every element was written.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fetches all levels with their coordinates, and refreshes the view when the
     * levels or coordinates table is modified.
     */
    public LiveData<List<Level>> observeLevels() {
        final String sql = "SELECT * FROM levels";
        // Acquired once with no bind arguments and reused by every run of the callable, until
        // finalize() hands it back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Both tables are listed because the result reads levels and their coordinates, so a
        // change to either makes Room run call() again. The true flag marks the computation as
        // transactional, in step with the beginTransaction inside call().
        return __db.getInvalidationTracker().createLiveData(new String[]{"coordinates", "levels"}, true, new Callable<List<Level>>() {
            @Override
            public List<Level> call() throws Exception {
                // The levels query and the coordinate fetch both run between this call and
                // `__db.endTransaction()`, which the outer finally always reaches.
                LevelCoordinateDao_Impl.this.__db.beginTransaction();
                try {
                    // Opened inside the transaction, so the levels rows and the coordinate query
                    // made from them read the same database state.
                    Cursor _cursor = DBUtil.query(LevelCoordinateDao_Impl.this.__db, statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                        final int _cursorIndexOfChangedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_image_url");
                        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                        final int _cursorIndexOfToBay = CursorUtil.getColumnIndexOrThrow(_cursor, "to_bay");
                        final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
                        final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
                        final int _cursorIndexOfImageLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_loaded");
                        // Maps each level id to the list fetchRelationshipCoordinates will fill;
                        // built fresh on every run so results from an earlier run never leak in.
                        final ArrayMap<String, ArrayList<CoordinateEntity>> _collectionCoordinates = new ArrayMap<String, ArrayList<CoordinateEntity>>();
                        // First pass: registers each level id with an empty list; the get == null
                        // check means a repeated id keeps the one list it already has.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionCoordinates.get(_tmpKey) == null) {
                                _collectionCoordinates.put(_tmpKey, new ArrayList<CoordinateEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second pass starts at row 0;
                        // without it moveToNext would return false at once and the result would be
                        // empty.
                        _cursor.moveToPosition(-1);
                        // One batched query for all ids, split into chunks when there are more
                        // than the bind limit, rather than one query per level.
                        LevelCoordinateDao_Impl.this.fetchRelationshipCoordinates(_collectionCoordinates);
                        final List<Level> _result = new ArrayList<Level>(_cursor.getCount());
                        // Second pass: builds one Level per row and attaches the list filled for
                        // its id.
                        while (_cursor.moveToNext()) {
                            final ArrayList<CoordinateEntity> _tmpCoordinatesCollection;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            _tmpCoordinatesCollection = _collectionCoordinates.get(_tmpKey_1);
                            final Level _item;
                            _item = new Level();
                            _item.setId(_cursor.getString(_cursorIndexOfId));
                            _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                            _item.setOriginalImageUrl(_cursor.getString(_cursorIndexOfOriginalImageUrl));
                            _item.setChangedImageUrl(_cursor.getString(_cursorIndexOfChangedImageUrl));
                            _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                            _item.setToBay(_cursor.getInt(_cursorIndexOfToBay) != 0);
                            _item.setBought(_cursor.getInt(_cursorIndexOfBought) != 0);
                            _item.setOpened(_cursor.getInt(_cursorIndexOfOpened) != 0);
                            _item.setImageLoaded(_cursor.getInt(_cursorIndexOfImageLoaded) != 0);
                            // Falls back to an empty list so a Level never holds null coordinates;
                            // the first pass registered each id this cursor returns, so the filled
                            // list is the one normally attached.
                            if (_tmpCoordinatesCollection == null) {
                                _item.setCoordinates(new ArrayList<>());
                            } else {
                                _item.setCoordinates(_tmpCoordinatesCollection);
                            }
                            _result.add(_item);
                        }
                        // Marked successful only after every row is built; the transaction only
                        // reads, so committing or rolling back changes no data here.
                        LevelCoordinateDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closes only the cursor; the statement stays acquired for the next run of
                        // call().
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path, including a throw from a column lookup
                    // or the coordinate query.
                    LevelCoordinateDao_Impl.this.__db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Runs when the garbage collector reclaims this callable, the only user of the
                // query; handing the statement back any earlier would leave later runs of call()
                // with a released query.
                statement.release();
            }
        });
    }

    /**
     * Bound once with the level id; every later run reuses this bound query. ORDER BY found DESC
     * puts found rows (1) before unfound ones (0): stored found values 0, 1, 0 come back as 1, 0,
     * 0.
     */
    public LiveData<List<CoordinateEntity>> observeCoordinatesByLevel(String levelId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinates WHERE level_id = ? ORDER BY found DESC", 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        // Watches only coordinates, and the false flag means the single query is not run as a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coordinates"}, false, new Callable<List<CoordinateEntity>>() {
            @Override
            public List<CoordinateEntity> call() throws Exception {
                // No transaction is opened here; one SELECT on one table needs none.
                final Cursor _cursor = DBUtil.query(LevelCoordinateDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
                    final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
                    final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
                    final int _cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "delta");
                    final int _cursorIndexOfFound = CursorUtil.getColumnIndexOrThrow(_cursor, "found");
                    final int _cursorIndexOfByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "by_user");

                    final List<CoordinateEntity> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final CoordinateEntity _item = new CoordinateEntity();
                        _item.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));
                        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        _item.setLevelId(_cursor.getString(_cursorIndexOfLevelId));
                        _item.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));
                        _item.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));
                        _item.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));
                        _item.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);
                        _item.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Closes the cursor only; the statement is kept for later runs and handed back
                    // in finalize().
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back once this callable is reclaimed, as in
                // observeLevels.
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of observeLevels: the same two-pass build over one cursor, inside a
     * transaction this method opens and always ends. An empty levels table gives an empty list.
     */
    public List<Level> getAllLevels() {
        final RoomSQLiteQuery _statement;
        final String _sql = "SELECT * FROM levels";
        _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Opened inside the transaction so the level rows and the coordinate lookup that
            // follows read the same state.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                final int _cursorIndexOfChangedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_image_url");
                final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                final int _cursorIndexOfToBay = CursorUtil.getColumnIndexOrThrow(_cursor, "to_bay");
                final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
                final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
                final int _cursorIndexOfImageLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_loaded");
                // Level id to coordinate list, filled in place by fetchRelationshipCoordinates.
                final ArrayMap<String, ArrayList<CoordinateEntity>> _collectionCoordinates = new ArrayMap<>();

                // First pass only collects ids; no Level is built until every coordinate list is
                // filled.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);

                    if (_collectionCoordinates.get(_tmpKey) == null)
                        _collectionCoordinates.put(_tmpKey, new ArrayList<>());
                }

                // Rewinds so the second pass starts again at the first row; otherwise the loop
                // below would see no rows.
                _cursor.moveToPosition(-1);

                // Fills every list with one query per chunk of at most the bind limit.
                fetchRelationshipCoordinates(_collectionCoordinates);

                final List<Level> _result = new ArrayList<>(_cursor.getCount());

                while (_cursor.moveToNext()) {
                    final ArrayList<CoordinateEntity> _tmpCoordinatesCollection;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);

                    _tmpCoordinatesCollection = _collectionCoordinates.get(_tmpKey_1);

                    final Level _item;

                    _item = new Level();
                    _item.setId(_cursor.getString(_cursorIndexOfId));
                    _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                    _item.setOriginalImageUrl(_cursor.getString(_cursorIndexOfOriginalImageUrl));
                    _item.setChangedImageUrl(_cursor.getString(_cursorIndexOfChangedImageUrl));
                    _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                    _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                    _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                    _item.setToBay(_cursor.getInt(_cursorIndexOfToBay) != 0);
                    _item.setBought(_cursor.getInt(_cursorIndexOfBought) != 0);
                    _item.setOpened(_cursor.getInt(_cursorIndexOfOpened) != 0);
                    _item.setImageLoaded(_cursor.getInt(_cursorIndexOfImageLoaded) != 0);

                    // Empty-list fallback so callers never see null coordinates on a Level.
                    if (_tmpCoordinatesCollection == null)
                        _item.setCoordinates(new ArrayList<>());
                    else
                        _item.setCoordinates(_tmpCoordinatesCollection);

                    _result.add(_item);
                }

                // Success is marked last, so any throw above ends the transaction without it.
                __db.setTransactionSuccessful();

                return _result;

            } finally {
                // Unlike the LiveData versions, this one-shot read hands the pooled query back as
                // soon as the cursor closes.
                _cursor.close();
                _statement.release();
            }

        } finally {
            // Ends the transaction on every path.
            __db.endTransaction();
        }
    }

    /**
     * Blocking counterpart of observeCoordinatesByLevel with the same found DESC ordering; a level
     * with no coordinates, or a null id, gives an empty list.
     */
    public List<CoordinateEntity> getCoordinatesByLevel(String levelId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinates WHERE level_id = ? ORDER BY found DESC", 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        __db.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "delta");
            final int _cursorIndexOfFound = CursorUtil.getColumnIndexOrThrow(_cursor, "found");
            final int _cursorIndexOfByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "by_user");

            final List<CoordinateEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final CoordinateEntity _item = new CoordinateEntity();
                _item.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));
                _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _item.setLevelId(_cursor.getString(_cursorIndexOfLevelId));
                _item.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));
                _item.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));
                _item.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));
                _item.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);
                _item.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);
                _result.add(_item);
            }

            return _result;

        } finally {
            // Closes the cursor and hands the pooled query back on every exit.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LIMIT 1 yields at most one row of the level with found = 0, or null when every coordinate of
     * the level is found, the level has none, or the id is null.
     */
    public LiveData<CoordinateEntity> observeNextUnfoundCoordinate(String levelId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinates WHERE level_id = ? AND found = 0 ORDER BY found DESC LIMIT 1", 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        // Watches coordinates, so after a coordinate is marked found the LiveData is computed
        // again and moves to another unfound coordinate or to null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coordinates"}, false, new Callable<CoordinateEntity>() {
            @Override
            public CoordinateEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(LevelCoordinateDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCoordinateId = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
                    final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
                    final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
                    final int _cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "delta");
                    final int _cursorIndexOfFound = CursorUtil.getColumnIndexOrThrow(_cursor, "found");
                    final int _cursorIndexOfByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "by_user");

                    final CoordinateEntity _result;

                    // Reads only the first row; no row gives null.
                    if (_cursor.moveToFirst()) {
                        _result = new CoordinateEntity();
                        _result.setCoordinateId(_cursor.getString(_cursorIndexOfCoordinateId));
                        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        _result.setLevelId(_cursor.getString(_cursorIndexOfLevelId));
                        _result.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getInt(_cursorIndexOfX));
                        _result.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getInt(_cursorIndexOfY));
                        _result.setDelta(_cursor.isNull(_cursorIndexOfDelta) ? null : _cursor.getInt(_cursorIndexOfDelta));
                        _result.setFound(_cursor.getInt(_cursorIndexOfFound) != 0);
                        _result.setByUser(_cursor.getInt(_cursorIndexOfByUser) != 0);
                    } else
                        _result = null;

                    return _result;
                } finally {
                    // Closes the cursor only; the statement is kept for later runs and handed back
                    // in finalize().
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fetches a single level and all of its coordinates, and refreshes the view when the
     * levels or coordinates table is modified. The level may be missing, so the value can be null.
     */
    public LiveData<Level> observeLevel(String levelId) {
        // Bound once with the level id and reused by every run of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE id = ?", 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        // Watches both tables, since the value combines the level row with its coordinates; the
        // true flag matches the transaction opened in call().
        return __db.getInvalidationTracker().createLiveData(new String[]{"coordinates", "levels"}, true, new Callable<Level>() {
            @Override
            public Level call() throws Exception {
                // Both the level query and the coordinate query run inside this transaction, which
                // the outer finally always ends.
                LevelCoordinateDao_Impl.this.__db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(LevelCoordinateDao_Impl.this.__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                        final int _cursorIndexOfChangedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_image_url");
                        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                        final int _cursorIndexOfToBay = CursorUtil.getColumnIndexOrThrow(_cursor, "to_bay");
                        final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
                        final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
                        final int _cursorIndexOfImageLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_loaded");
                        final ArrayMap<String, ArrayList<CoordinateEntity>> _collectionCoordinates = new ArrayMap<>();

                        // Collects the id of each matching row; with WHERE id = ? the map holds at
                        // most the requested id.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);

                            if (_collectionCoordinates.get(_tmpKey) == null)
                                _collectionCoordinates.put(_tmpKey, new ArrayList<>());
                        }

                        // Rewinds before the coordinate fetch so the read below can start from the
                        // first row again.
                        _cursor.moveToPosition(-1);

                        // Fills the list for the level id with one IN query.
                        LevelCoordinateDao_Impl.this.fetchRelationshipCoordinates(_collectionCoordinates);

                        final Level _result;

                        // Only the first matching row becomes the result; no row, for an unknown
                        // or null id, gives null.
                        if (_cursor.moveToFirst()) {
                            final ArrayList<CoordinateEntity> _tmpCoordinatesCollection;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);

                            _tmpCoordinatesCollection = _collectionCoordinates.get(_tmpKey_1);

                            final Level _item;

                            _item = new Level();
                            _item.setId(_cursor.getString(_cursorIndexOfId));
                            _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                            _item.setOriginalImageUrl(_cursor.getString(_cursorIndexOfOriginalImageUrl));
                            _item.setChangedImageUrl(_cursor.getString(_cursorIndexOfChangedImageUrl));
                            _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                            _item.setToBay(_cursor.getInt(_cursorIndexOfToBay) != 0);
                            _item.setBought(_cursor.getInt(_cursorIndexOfBought) != 0);
                            _item.setOpened(_cursor.getInt(_cursorIndexOfOpened) != 0);
                            _item.setImageLoaded(_cursor.getInt(_cursorIndexOfImageLoaded) != 0);

                            // Empty-list fallback so a returned Level never holds null
                            // coordinates.
                            if (_tmpCoordinatesCollection == null)
                                _item.setCoordinates(new ArrayList<>());
                            else
                                _item.setCoordinates(_tmpCoordinatesCollection);

                            _result = _item;
                        } else
                            _result = null;

                        // Success is marked after the result is built; the transaction only reads,
                        // so this changes no data.
                        LevelCoordinateDao_Impl.this.__db.setTransactionSuccessful();

                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    LevelCoordinateDao_Impl.this.__db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back once this callable is reclaimed.
                _statement.release();
            }
        });
    }

    /**
     * Selects only opened, so it is column 0. No row, for an unknown or null id, gives false, as
     * does a stored 0; any nonzero value gives true.
     */
    public boolean isLevelOpened(String levelId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT opened FROM levels WHERE id = ?", 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        __db.assertNotSuspendingTransaction();

        boolean _result = false;
        // _result starts false, so the cursor only has to prove the true case.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            if (_cursor.moveToFirst() && _cursor.getInt(0) != 0)
                _result = true;
        } finally {
            _cursor.close();
            // Closes the cursor and hands the pooled query back before the result is returned.
            _statement.release();
        }

        return _result;
    }

    /**
     * Blocking counterpart of observeLevel: the level with its coordinates, or null when no row
     * has this id.
     */
    public Level getLevel(String levelId) {
        final String _sql = "SELECT * FROM levels WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;

        if (levelId == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, levelId);

        __db.assertNotSuspendingTransaction();
        // Opened before the query so the level row and its coordinates are read in one
        // transaction.
        __db.beginTransaction();

        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);

            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                final int _cursorIndexOfChangedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_image_url");
                final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                final int _cursorIndexOfToBay = CursorUtil.getColumnIndexOrThrow(_cursor, "to_bay");
                final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
                final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
                final int _cursorIndexOfImageLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "image_loaded");
                final ArrayMap<String, ArrayList<CoordinateEntity>> _collectionCoordinates = new ArrayMap<>();

                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);

                    if (_collectionCoordinates.get(_tmpKey) == null)
                        _collectionCoordinates.put(_tmpKey, new ArrayList<>());
                }

                // Rewinds after the id pass so moveToFirst below reads the row again.
                _cursor.moveToPosition(-1);

                // Fills the coordinate list for the level id before the Level is built.
                fetchRelationshipCoordinates(_collectionCoordinates);

                final Level _result;

                // No row gives a null result; a found row gets its filled list or an empty one.
                if (_cursor.moveToFirst()) {
                    final ArrayList<CoordinateEntity> _tmpCoordinatesCollection;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);

                    _tmpCoordinatesCollection = _collectionCoordinates.get(_tmpKey_1);

                    final Level _item;

                    _item = new Level();
                    _item.setId(_cursor.getString(_cursorIndexOfId));
                    _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                    _item.setOriginalImageUrl(_cursor.getString(_cursorIndexOfOriginalImageUrl));
                    _item.setChangedImageUrl(_cursor.getString(_cursorIndexOfChangedImageUrl));
                    _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                    _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                    _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                    _item.setToBay(_cursor.getInt(_cursorIndexOfToBay) != 0);
                    _item.setBought(_cursor.getInt(_cursorIndexOfBought) != 0);
                    _item.setOpened(_cursor.getInt(_cursorIndexOfOpened) != 0);
                    _item.setImageLoaded(_cursor.getInt(_cursorIndexOfImageLoaded) != 0);

                    if (_tmpCoordinatesCollection == null)
                        _item.setCoordinates(new ArrayList<>());
                    else
                        _item.setCoordinates(_tmpCoordinatesCollection);

                    _result = _item;
                } else
                    _result = null;

                // Success is marked last, after the Level is built.
                __db.setTransactionSuccessful();

                return _result;

            } finally {
                _cursor.close();
                _statement.release();
            }

        } finally {
            // Ends the transaction on every path, including a throw from the cursor reads.
            __db.endTransaction();
        }
    }

    /**
     * Removes every levels row; this method runs no statement against coordinates.
     */
    public void deleteAllLevels() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and handed back after endTransaction in the finally, so
        // the shared statement returns even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLevels.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllLevels.release(_stmt);
        }
    }

    /**
     * Writes the whole list in one transaction: if any insert throws, none of the list stays
     * written.
     */
    public void insertLevels(List<LevelEntity> value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is written as INSERT OR REPLACE, so one that clashes on a key
            // overwrites the stored row.
            __insertionAdapterOfLevelEntity.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-entity form of insertLevels, with the same replace-on-clash behaviour.
     */
    public void insertLevel(LevelEntity value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLevelEntity.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each entity by its own id inside one transaction; entities with no matching row
     * change nothing, and a constraint clash on any element rolls back every update in the call.
     */
    public void updateLevels(List<? extends LevelEntity> value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLevelEntity.handleMultiple(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Coordinate form of updateLevels: each entity is matched by coordinate_id, all in one
     * transaction.
     */
    public void updateCoordinates(List<CoordinateEntity> value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCoordinateEntity.handleMultiple(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets opened = 1 on one level; repeated calls leave it at 1, and an unknown or null id
     * changes no row.
     */
    public void markOpened(String levelId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkOpened.acquire();
        // The id is bound to the shared statement after acquire and before the transaction opens.
        if (levelId == null)
            _stmt.bindNull(1);
        else
            _stmt.bindString(1, levelId);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of changed rows, which this method does not
            // use.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Handed back after the transaction ends, on every path.
            __preparedStmtOfMarkOpened.release(_stmt);
        }
    }

    /**
     * Sets image_loaded = 1 on one level, with the same acquire, bind, execute, release order as
     * markOpened.
     */
    public void markImageLoaded(String levelId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkImageLoaded.acquire();
        if (levelId == null)
            _stmt.bindNull(1);
        else
            _stmt.bindString(1, levelId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkImageLoaded.release(_stmt);
        }
    }

    /**
     * Records a find by the user: found = 1 and by_user = 1. observeCoordinatesByLevel and
     * observeNextUnfoundCoordinate see the change through the coordinates invalidation.
     */
    public void markFoundByUser(String coordinateId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFoundByUser.acquire();
        if (coordinateId == null)
            _stmt.bindNull(1);
        else
            _stmt.bindString(1, coordinateId);
        __db.beginTransaction();
        try {
            // A null or unknown coordinate id matches no row, so nothing changes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkFoundByUser.release(_stmt);
        }
    }

    /**
     * Sets found = 1 on every coordinate of the level in one UPDATE and leaves by_user as stored,
     * so a coordinate the user already found keeps by_user = 1.
     */
    public void setAllCoordinatesFound(String levelId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllCoordinatesFound.acquire();
        if (levelId == null)
            _stmt.bindNull(1);
        else
            _stmt.bindString(1, levelId);
        __db.beginTransaction();
        try {
            // One statement covers all the level's coordinates; a level with none changes no row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetAllCoordinatesFound.release(_stmt);
        }
    }
}
