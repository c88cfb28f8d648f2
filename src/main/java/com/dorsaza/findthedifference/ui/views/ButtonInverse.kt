/*
 * A compound button that inflates its own layout into itself and configures an image, an icon and
 * a label from the ButtonInverse XML attributes. Every constructor goes through
 * initFromAttributes, which assigns binding first, so all setters can rely on it. Clicks and the
 * enabled state go to the inflated root, and the inherited setOnClickListener is blocked in favour
 * of setClickListener.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutAppButtonInverseBinding
import com.dorsaza.findthedifference.R

class ButtonInverse : FrameLayout {

    /**
     * Assigned during construction by initFromAttributes. Calling that method again inflates a
     * second layout copy and repoints this field.
     */
    lateinit var binding : LayoutAppButtonInverseBinding

    constructor(context: Context) : super(context) {
        initFromAttributes(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        initFromAttributes(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initFromAttributes(context, attributeSet, defStyleAttr)
    }

    /**
     * Inflation comes first because every setter below writes into binding. The !! on context
     * means a null argument throws; the constructors never pass null.
     */
    fun initFromAttributes(context: Context?, attributeSet: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).also { layoutInflater ->
            binding  =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_app_button_inverse, this, true)
        }

        context!!.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ButtonInverse,
            defStyle,
            defStyle
        ).apply {
            val imageVisibility = getBoolean(R.styleable.ButtonInverse_btn_inv_image_visibility, false)
            // The default -1 stands for "not set"; setImage ignores ids that are not positive,
            // e.g. an absent attribute leaves the layout's drawable untouched.
            val imageRes = getResourceId(R.styleable.ButtonInverse_btn_inv_image, -1)

            val iconVisibility = getBoolean(R.styleable.ButtonInverse_btn_inv_icon_visibility, false);
            val iconRes = getResourceId(R.styleable.ButtonInverse_btn_inv_icon, -1)

            val buttonText = getString(R.styleable.ButtonInverse_btn_inv_text)

            // The attributes were copied into locals above, so recycling here is allowed; the
            // TypedArray is not read afterwards.
            recycle()

            setImageVisibility(imageVisibility)
            setImage(imageRes)

            setIconVisibility(iconVisibility)
            setIcon(iconRes)

            setText(buttonText)
        }
    }

    /**
     * A false value, which is also the default when the attribute is absent, gives GONE, so the
     * image takes no space.
     */
    private fun setImageVisibility(visibility: Boolean) {
        binding.buttonImage.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setImage(resource: Int) {
        if (resource > 0) {
            binding.buttonImage.setImageResource(resource)
        }
    }


    private fun setIconVisibility(visibility: Boolean) {
        binding.buttonIcon.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setIcon(resource: Int) {
        if (resource > 0) {
            binding.buttonIcon.setImageResource(resource)
        }
    }

    /**
     * A null text leaves the label empty.
     */
    fun setText(text : String?) {
        binding.buttonText.text = text
    }

    /**
     * Attached to the inflated root, which is the view that receives taps.
     */
    fun setClickListener(clickListener : OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Always throws, which leaves setClickListener as the only way to register a listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("Unsupported. Use setClickListener() instead")
    }

    /**
     * Only the inflated root is enabled or disabled; without a super call, this FrameLayout's own
     * enabled flag is unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }
}
