package app.ui.adapter;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Ставит найденные координаты перед ненайденными
 */
public final class FoundFirstComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // Both arguments must be CoordinateEntity, or the cast throws ClassCastException. The
        // compared key is the negated found flag.
        Boolean valueOf = Boolean.valueOf(!((CoordinateEntity) a).getFound());
        Boolean valueOf2 = Boolean.valueOf(!((CoordinateEntity) b).getFound());
        return ComparisonsKt.compareValues(valueOf, valueOf2);
    }
}
