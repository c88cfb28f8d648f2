/*
 * A text-only button: every constructor inflates its layout into itself and then sets the label
 * from the ContextButton text attribute. Clicks go to the inflated root through setClickListener,
 * and the inherited setOnClickListener is blocked. Unlike the other buttons it has no image, no
 * icon, no text setter and no enabled override, so the label is fixed after construction unless
 * binding is used directly.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutContextButtonBinding
import com.dorsaza.findthedifference.R

class ContextButton : FrameLayout {

    lateinit var binding : LayoutContextButtonBinding

    constructor(context: Context) : super(context) {
        initFromAttributes(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initFromAttributes(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initFromAttributes(context, attributeSet, defStyleAttr)
    }

    /**
     * Inflation must come first because the text is written into binding. context is dereferenced
     * with !! below, so a null throws; the constructors always pass a non-null one.
     */
    fun initFromAttributes(context: Context?, attributeSet: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).also { layoutInflater ->
            binding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_context_button,
                    this,
                    true
                )
        }

        context!!.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ContextButton,
            defStyle,
            defStyle
        ).apply {
            // button text attribute of R.styleable.ContextButton
            val buttonText = getString(R.styleable.ContextButton_ctx_btn_text)
            // The string is already held in buttonText, so recycling before it is applied is fine.
            // A missing attribute gives null, which leaves the label empty.
            recycle()

            binding.buttonText.text = buttonText
        }
    }

    /**
     * The listener is set on the inflated root, which receives the taps.
     */
    fun setClickListener(clickListener : OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }


    /**
     * Always throws, so listeners can only be attached through setClickListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("Unsupported. Use setClickListener() instead")
    }
}
