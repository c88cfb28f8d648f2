/*
 * A compound button that inflates its own layout into itself and sets up an image, an icon and a
 * label from the ButtonAccent XML attributes. All three constructors call initFromAttributes,
 * which fills binding before any setter runs, so every later call can use binding. Clicks and the
 * enabled state are applied to the inflated root view, not to this FrameLayout. setOnClickListener
 * is blocked, so callers must use setClickListener.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutAppButtonAccentBinding
import com.dorsaza.findthedifference.R

class ButtonAccent : FrameLayout {

    /**
     * Set inside initFromAttributes during construction. Each further call to initFromAttributes
     * inflates another copy of the layout and replaces this reference.
     */
    lateinit var binding : LayoutAppButtonAccentBinding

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
     * The layout is attached to this view (attachToRoot true) before the attributes are read,
     * because the setters below write into binding. context is dereferenced with !! below, so a
     * null throws; every constructor passes a non-null one.
     */
    fun initFromAttributes(context: Context?, attributeSet: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).also { layoutInflater ->
            binding  =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_app_button_accent, this, true)
        }

        context!!.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ButtonAccent,
            defStyle,
            defStyle
        ).apply {
            // attribute indexes within R.styleable.ButtonAccent
            val imageVisibility = getBoolean(R.styleable.ButtonAccent_btn_acc_image_visibility, false)
            // -1 marks an unset image. setImage skips any id that is not positive, so a missing
            // attribute gives -1 and the layout's own drawable stays.
            val imageRes = getResourceId(R.styleable.ButtonAccent_btn_acc_image, -1)

            val iconVisibility = getBoolean(R.styleable.ButtonAccent_btn_acc_icon_visibility, false);
            val iconRes = getResourceId(R.styleable.ButtonAccent_btn_acc_icon, -1)

            val buttonText = getString(R.styleable.ButtonAccent_btn_acc_text)

            // The values are already copied to locals, so the TypedArray can be recycled before
            // the setters run; it must not be read after this.
            recycle()

            setImageVisibility(imageVisibility)
            setImage(imageRes)

            setIconVisibility(iconVisibility)
            setIcon(iconRes)

            setText(buttonText)

        }
    }

    /**
     * The visibility attributes default to false, so the image is GONE and takes no layout space
     * unless the XML turns it on.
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
     * Public, so the label can change after inflation; null clears it.
     */
    fun setText(text : String?) {
        binding.buttonText.text = text
    }

    /**
     * Returns the icon view itself so callers can act on it directly.
     */
    fun getIcon(): View = binding.buttonIcon

    /**
     * The listener goes on the inflated root, which receives the touches, not on this FrameLayout.
     */
    fun setClickListener(clickListener : OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Any call throws, so listeners can only be set through setClickListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("Unsupported. Use setClickListener() instead")
    }

    /**
     * Only the inflated root changes. super is not called, so isEnabled on this FrameLayout keeps
     * its old value.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }
}
