package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import com.otaliastudios.zoom.ZoomEngine
import com.otaliastudios.zoom.ZoomLayout

/**
 * Zoom container of one picture on the game screen. It tells its listener how the player zoomed
 * or moved it, so that the other picture's container can follow, and follows such calls itself
 * without telling its own listener again.
 */
class ZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomLayout(context, attrs, defStyleAttr) {

    /**
     * Each screen overrides the pair it uses: zoom and scroll deltas, or scale and translation.
     */
    interface Listener {
        fun onZoom(value: Float, viewPortWidth: Float, transX: Float) {}
        fun onScroll(dx: Float, dy: Float) {}
        fun onTranslate(translationX: Float, translationY: Float) {}
        fun onScale(scaleX: Float, scaleY: Float, scaleFactor: Float) {}
    }

    private var listener: Listener? = null
    private var following = false
    private var lastZoom = 1f
    private var lastPanX = 0f
    private var lastPanY = 0f

    init {
        engine.addListener(object : ZoomEngine.Listener {
            override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
                val zoom = engine.zoom
                val panX = engine.panX
                val panY = engine.panY
                val dx = panX - lastPanX
                val dy = panY - lastPanY
                val zoomed = zoom != lastZoom
                lastZoom = zoom
                lastPanX = panX
                lastPanY = panY
                val listener = listener
                if (following || listener == null) return
                if (zoomed) {
                    listener.onZoom(zoom, width.toFloat(), panX)
                    listener.onScroll(0f, dy)
                    listener.onScale(panX, panY, zoom)
                } else if (dx != 0f || dy != 0f) {
                    listener.onScroll(dx, dy)
                    listener.onTranslate(panX, panY)
                }
            }

            override fun onIdle(engine: ZoomEngine) {}
        })
    }

    /**
     * ZoomLayout measures its child unbounded, which leaves a match_parent picture at 0 x 0; the
     * picture fills this container instead, as the rings' geometry (picture size = view size)
     * expects.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getChildAt(0)?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Takes the other container's zoom and horizontal pan, scaled from its width to this one. */
    fun zoom(value: Float, viewPortWidth: Float, transX: Float) = follow {
        val x = if (viewPortWidth > 0f && width > 0) transX * width / viewPortWidth else transX
        moveTo(value, x, panY, false)
    }

    fun onScroll(dx: Float, dy: Float) = follow {
        panBy(dx, dy, false)
    }

    fun translate(translationX: Float, translationY: Float) = follow {
        panTo(translationX, translationY, false)
    }

    fun scale(scaleX: Float, scaleY: Float, scaleFactor: Float) = follow {
        moveTo(scaleFactor, scaleX, scaleY, false)
    }

    private fun follow(change: () -> Unit) {
        following = true
        try {
            change()
        } finally {
            following = false
        }
    }
}
