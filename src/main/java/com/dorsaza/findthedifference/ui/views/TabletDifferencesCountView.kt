/*
 * Shows the same marker row as its base class, but lays it out as a column when the screen is in
 * landscape.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import app.util.ScreenUtils

class TabletDifferencesCountView : DifferencesCountView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    override fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Runs from the base constructors, so this orientation replaces the base's horizontal
        // setting at construction.
        super.init(context, attrs, defStyle)
        orientation = if (ScreenUtils.isLandscape(context)) VERTICAL else HORIZONTAL
    }
}
