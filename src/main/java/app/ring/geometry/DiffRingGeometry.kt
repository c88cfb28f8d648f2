package app.ring.geometry

import android.view.View
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import app.util.ScreenUtils
import java.io.Serializable

/**
 * Ring geometry and hit-testing for difference coordinates, scaled from the
 * authored image size to the view size and adjusted for display density.
 */
class DiffRingGeometry {

    data class DiffRingData(
        val x: Int,
        val y: Int,
        val radius: Float,
        val id: String
    ) : Serializable

    companion object {

        /**
         * Ring radius by density:
         *   - non-tablet, 1.2 < d <= 1.7  : delta / density
         *   - non-tablet, 1.8 < d < 2.0   : delta / 1.3
         *   - non-tablet, d == 2.0        : delta / 1.5
         *   - non-tablet, d >= 3.5        : delta * 1.5
         *   - non-tablet, else            : delta
         *   - tablet,     d == 1.0        : delta / 1.5
         *   - tablet,     d == 2.0        : delta * 1.2
         *   - tablet,     else            : delta
         *   (d <= 1.2 falls through to plain `delta` under the !isTablet branch.)
         */
        private fun inGameRadius(view: View, delta: Int): Float {
            val density = view.context.resources.displayMetrics.density
            return if (!ScreenUtils.isTablet(view.context)) {
                when {
                    // For example, delta 60 at density 1.5 gives 40.
                    density > 1.2f && density <= 1.7f -> delta / density
                    density > 1.8f && density < 2.0f -> delta / 1.3f
                    density == 2.0f -> delta / 1.5f
                    density >= 3.5f -> delta * 1.5f
                    else -> delta.toFloat()
                }
            } else {
                // Tablet densities must match exactly. At 1.5 or 3.0 the radius stays at plain
                // delta.
                when (density) {
                    1.0f -> delta / 1.5f
                    2.0f -> delta * 1.2f
                    else -> delta.toFloat()
                }
            }
        }

        /** Hit-test a screen point against a single level's difference rings. */
        fun hitTest(view: View, level: Level, eventX: Float, eventY: Float): DiffRingData? {
            // Null coordinates give null. Otherwise the first coordinate in list order whose box
            // holds the point wins.
            level.coordinates?.forEach { coordinate ->
                val x = view.width * coordinate.x!! / level.width
                val y = view.height * coordinate.y!! / level.height
                val delta = inGameRadius(view, coordinate.delta!!)
                // The hit area is a square of side 2 * delta around the centre, not a circle, and
                // points on the edge count as hits.
                if (eventX >= x - delta && eventX <= x + delta && eventY >= y - delta && eventY <= y + delta) {
                    return DiffRingData(x, y, delta, coordinate.coordinateId)
                }
            }
            return null
        }

        /**
         * Build ring data for a set of coordinates given image (view) dims and
         * the authored image dims.
         */
        fun ringsForCoordinates(
            view: View,
            imageHeight: Int,
            imageWidth: Int,
            coordinates: List<CoordinateEntity>
        ): List<DiffRingData> {
            val rings = mutableListOf<DiffRingData>()
            // The output keeps the input's order and size, and an empty list gives an empty list.
            coordinates.forEach { coordinate ->
                val x = view.width * coordinate.x!! / imageWidth
                val y = view.height * coordinate.y!! / imageHeight
                val delta = inGameRadius(view, coordinate.delta!!)
                rings.add(DiffRingData(x, y, delta, coordinate.coordinateId))
            }
            return rings
        }

        /** Build ring data for a single coordinate. */
        fun ringForCoordinate(
            view: View,
            imageHeight: Int,
            imageWidth: Int,
            coordinate: CoordinateEntity
        ): DiffRingData {
            // The scaling matches ringsForCoordinates, so a ring built here equals the one that
            // function builds for the same coordinate.
            val x = view.width * coordinate.x!! / imageWidth
            val y = view.height * coordinate.y!! / imageHeight
            val delta = inGameRadius(view, coordinate.delta!!)
            return DiffRingData(x, y, delta, coordinate.coordinateId)
        }
    }
}
