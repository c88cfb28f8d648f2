/*
 * A compound button that inflates its own layout into itself and sets up an image, an icon and a
 * label from the ButtonPrimary XML attributes. All constructors call initFromAttributes, which
 * fills binding before the setters use it. Touches and the enabled state belong to the inflated
 * root, and setOnClickListener is blocked so callers go through setClickListener.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutAppButtonPrimaryBinding
import com.dorsaza.findthedifference.R

class ButtonPrimary : FrameLayout {

    /**
     * Filled in by initFromAttributes during construction. A repeat call inflates another layout
     * copy and overwrites this.
     */
    lateinit var binding : LayoutAppButtonPrimaryBinding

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
     * Inflates the layout before reading attributes, since the setters need binding. context goes
     * through !!, so null throws; the constructors always supply a non-null one.
     */
    fun initFromAttributes(context: Context?, attributeSet: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).also { layoutInflater ->
            binding  =
                    DataBindingUtil.inflate(layoutInflater, R.layout.layout_app_button_primary, this, true)
        }

        context!!.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ButtonPrimary,
                defStyle,
                defStyle
        ).apply {
            val imageVisibility = getBoolean(R.styleable.ButtonPrimary_btn_prim_image_visibility, false)
            // An unset attribute yields -1, which setImage skips because only positive ids are
            // applied, so the layout's own image remains.
            val imageRes = getResourceId(R.styleable.ButtonPrimary_btn_prim_image, -1)

            val iconVisibility = getBoolean(R.styleable.ButtonPrimary_btn_prim_icon_visibility, false);
            val iconRes = getResourceId(R.styleable.ButtonPrimary_btn_prim_icon, -1)

            val buttonText = getString(R.styleable.ButtonPrimary_btn_prim_text)

            // Safe to recycle now because all values were already read into locals; nothing reads
            // the TypedArray afterwards.
            recycle()

            setImageVisibility(imageVisibility)
            setImage(imageRes)

            setIconVisibility(iconVisibility)
            setIcon(iconRes)

            setText(buttonText)
        }
    }

    /**
     * The attribute defaults to false, so without it the image is GONE and does not take up layout
     * space.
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
     * Can be called at any time after construction; null clears the label.
     */
    fun setText(text : String?) {
        binding.buttonText.text = text
    }

    /**
     * Exposes the icon view so callers can work with it directly.
     */
    fun getIcon(): View = binding.buttonIcon

    /**
     * The listener is set on the inflated root, not on this FrameLayout.
     */
    fun setClickListener(clickListener : OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Throws on every call, so setClickListener is the only entry point for listeners.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("Unsupported. Use setClickListener() instead")
    }

    /**
     * Changes only the inflated root's enabled state; super is skipped, so this view's own
     * isEnabled is not updated.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }
}
