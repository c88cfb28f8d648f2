package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorsaza.findthedifference.R

/**
 * The coin that flies from a daily-bonus dialog to the cash view. The animators set its radius
 * ("drawableRadius") and fade it out through its colour ("textColor").
 */
class CoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.coin_color)
    }

    var drawableRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** The coin keeps its colour and takes the alpha of [color]. */
    fun setTextColor(color: Int) {
        paint.alpha = Color.alpha(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, drawableRadius, paint)
    }
}
