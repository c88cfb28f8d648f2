package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import d.z.b0

class TabletDifferencesCountView : DifferencesCountView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    override fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Runs after the base init so that this orientation replaces the HORIZONTAL set there.
        super.init(context, attrs, defStyle)
        orientation = if (b0.a(context)) VERTICAL else HORIZONTAL
    }
}
