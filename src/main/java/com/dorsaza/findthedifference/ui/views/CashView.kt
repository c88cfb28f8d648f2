/*
 * A counter view that inflates its layout into itself when it is built, shows an integer amount as
 * text and passes taps on its plus image to an optional callback.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutCashViewBinding
import com.dorsaza.findthedifference.R

class CashView : FrameLayout {

    lateinit var binding : LayoutCashViewBinding

    /**
     * Read at tap time, so it can be set or replaced after construction; while it is null, taps on
     * the plus image do nothing.
     */
    var onPlusClickListener: (() -> Unit)? = null

    constructor(context : Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr : Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_cash_view, this, true)
        binding.plusImage.setOnClickListener {
            onPlusClickListener?.invoke()
        }
    }

    /**
     * Shows the plain decimal form, e.g. 1500 becomes "1500" and -5 becomes "-5"; no grouping or
     * symbol is added.
     */
    fun setCash(cash : Int) {
        binding.cashText.text = cash.toString()
    }
}
