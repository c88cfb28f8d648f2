/*
 * Sorts CoordinateEntity items so that found ones come first. It compares the negated found flags,
 * and because false orders before true, a found item (not-found false) precedes a not-found one.
 * Elements of any other type make the cast throw ClassCastException.
 */
package app.ui.adapter;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Ставит найденные координаты перед ненайденными
 */
public final class FoundFirstComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Boolean firstNotFound = Boolean.valueOf(!((CoordinateEntity) first).getFound());
        Boolean secondNotFound = Boolean.valueOf(!((CoordinateEntity) second).getFound());
        return ComparisonsKt.compareValues(firstNotFound, secondNotFound);
    }
}
