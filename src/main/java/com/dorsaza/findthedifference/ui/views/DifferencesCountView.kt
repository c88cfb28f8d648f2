/*
 * Shows one square marker image per coordinate in a centered row, with a found or not-found
 * drawable chosen from each entry's flag. Every constructor routes into the overridable init,
 * which sets the layout direction and reads the styled icon size that setCoordinates then gives to
 * each marker it builds.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import app.util.ScreenUtils

open class DifferencesCountView : LinearLayout {

    // Default marker size; init replaces it with the styled attribute value
    var iconSize = context.resources.getDimensionPixelSize(if (ScreenUtils.isTablet(context)) R.dimen.size_32dp else R.dimen.size_24dp)

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    fun setCoordinates(
        coordinates: List<CoordinateEntity>?
    ) {
        // Clearing first makes each call replace the markers instead of appending to them, and a
        // null list leaves the view empty.
        removeAllViews()
        coordinates?.let { all ->
            all.forEach {
                addView(
                    MarkerView(
                        context, iconSize, it.found
                    )
                )
            }
        }
    }

    class MarkerView(context: Context, iconSize: Int, found: Boolean) : ImageView(context) {
        init {
            // Each marker is iconSize by iconSize pixels with the margin_4dp dimension on all four
            // sides, so neighbouring markers are separated by twice that value.
            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                context.resources.getDimensionPixelSize(R.dimen.margin_4dp).let { margin ->
                    setMargins(margin, margin, margin, margin)
                }
            }
            val drawable = if (found) R.drawable.ic_found else R.drawable.ic_not_found
            setImageResource(drawable)
        }
    }

    /**
     * Open and called from every constructor, so a subclass override runs during construction;
     * when the layout gives no iconSize attribute, the size falls back to size_24dp.
     */
    open fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DifferencesCountView, defStyle, defStyle
        )
        iconSize = styledAttributes.getDimensionPixelSize(
            R.styleable.DifferencesCountView_iconSize, context.resources.getDimensionPixelSize(R.dimen.size_24dp)
        )
        // The TypedArray has to be recycled once its values are read.
        styledAttributes.recycle()
    }
}
