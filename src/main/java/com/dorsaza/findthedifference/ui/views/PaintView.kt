/*
 * Draws stroked rings around found differences and reports single taps to touchListener with their
 * position. animateDiff and showDiff store a ring and make it the current one. onDraw draws the
 * earlier rings from the list and the current ring from currentX, currentY and currentRadius,
 * which RingAnimator grows frame by frame through growRing. Taps wait on a delayed Handler message
 * so that a quick second tap can cancel them.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.ring.geometry.DiffRingGeometry
import com.dorsaza.findthedifference.R

class PaintView(context: Context?, attrs: AttributeSet?) : View(context, attrs), View.OnTouchListener {

    private val paint = Paint()
    private val handler = Handler()
    private val ringAnimator = RingAnimator()
    private var diffs = arrayListOf<DiffRingGeometry.DiffRingData>()
    private var currentX: Float? = null
    private var currentY: Float? = null
    private var currentRadius: Float = 0f
    private var showLast = false
    var touchListener: ((x: Float, y: Float) -> Unit)? = null
    private var lastTouchTime: Long = 0
    /**
     * Turns message 1234 back into a listener call with the tap's pixel coordinates, which were
     * truncated to whole numbers when the message was built; any other message is left unhandled.
     */
    private val callback = Handler.Callback { message ->
        if (message.what == 1234) {
            touchListener?.invoke(
                message.arg1.toFloat(),
                message.arg2.toFloat()
            )
            true
        } else {
            false
        }
    }
    private val callbackHandler = Handler(callback)

    init {
        setOnTouchListener(this)
        paint.run {
            isAntiAlias = true
            color = ContextCompat.getColor(getContext(), R.color.difference_ring_color)
            style = Paint.Style.STROKE
            strokeWidth =
                getContext().resources.getDimensionPixelSize(R.dimen.diff_ring_stroke_width).toFloat()
        }
    }

    fun animateDiff(diff: DiffRingGeometry.DiffRingData) {
        // A diff already in the list, as judged by its equals, is ignored, so it is not added or
        // animated again.
        if (!diffs.contains(diff)) {
            diffs.add(diff)
            currentX = diff.x.toFloat()
            currentY = diff.y.toFloat()
            ringAnimator.maxRadius = diff.radius
            // The ring grows from the animator's own radius, which is zero between animations,
            // toward diff.radius.
            handler.postDelayed(ringAnimator, 6)
        }
    }

    fun showDiff(diff: DiffRingGeometry.DiffRingData){
        if (!diffs.contains(diff)) {
            diffs.add(diff)
            currentX = diff.x.toFloat()
            currentY = diff.y.toFloat()
            // Unlike animateDiff, the full radius is set at once, and a single redraw shows the
            // ring.
            currentRadius = diff.radius
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The newest ring is drawn below from the current position and animated radius
        diffs.dropLast(if (showLast) 0 else 1)
            .forEach { canvas?.drawCircle(it.x.toFloat(), it.y.toFloat(), it.radius, paint) }
        showLast = false
        val x = currentX
        val y = currentY
        if (x != null && y != null && canvas != null) {
            canvas.drawCircle(x, y, currentRadius, paint)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // A second tap within 300 ms cancels the pending single-tap callback
            if (System.currentTimeMillis() - lastTouchTime < 300) {
                // Zeroing the time makes a third quick tap count as a new first tap rather than as
                // another cancel.
                lastTouchTime = 0
                callbackHandler.removeMessages(1234)
                return false
            }
            lastTouchTime = System.currentTimeMillis()
            // The 310 ms delay is longer than the 300 ms window, so a second tap inside the window
            // arrives before the first tap's callback fires.
            callbackHandler.sendMessageDelayed(
                callbackHandler.obtainMessage(
                    1234,
                    event.x.toInt(),
                    event.y.toInt()
                ),
                310
            )
        }
        // Returning true keeps delivering this gesture's events, including the ACTION_UP this
        // method acts on.
        return true
    }

    fun growRing(radius: Float) {
        // The animator also calls this to schedule its own next frame 6 ms later.
        ringAnimator.maxRadius = radius
        handler.postDelayed(ringAnimator, 6)
    }

    private inner class RingAnimator(
        private var radius: Double = 0.0,
        var maxRadius: Float = DEFAULT_MAX_RADIUS
    ) : Runnable {

        private var frameCount = 0

        override fun run() {
            invalidate()
            frameCount++
            if (frameCount <= ANIMATION_STEPS) {
                radius += maxRadius / ANIMATION_STEPS
                currentRadius = radius.toFloat()
                growRing(maxRadius)
            } else {
                radius = 0.0
                frameCount = 0
            }
        }
    }

    companion object {
        private const val DEFAULT_MAX_RADIUS = 40f
        private const val ANIMATION_STEPS = 25
    }
}
