/*
 * Shows one image with paintView layered over it. The image is loaded through Picasso, touches on
 * paintView are reported together with this view, and difference data is handed to paintView. The
 * image load tries cached data first and makes a normal request only after that fails;
 * onImageReadyListener fires when either attempt succeeds. binding is private, so callers work
 * only through these listeners and methods.
 */
package com.dorsaza.findthedifference.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutDifferenceViewBinding
import app.ring.geometry.DiffRingGeometry.DiffRingData
import app.common.core.util.image.ImageTransform
import errorreporting.ErrorReporter
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.dorsaza.findthedifference.R

class DifferenceView : FrameLayout {

    private lateinit var binding : LayoutDifferenceViewBinding

    /**
     * Receives this view plus the x and y passed up by paintView, so one listener can serve
     * several DifferenceViews and still tell which one was touched.
     */
    var onTouchListener: ((DifferenceView, Float, Float) -> Unit)? = null
    /**
     * Called after a successful load from either attempt, and never called if both attempts fail.
     */
    var onImageReadyListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_difference_view, this, true)
        binding.paintView.touchListener = { x, y ->
            onTouchListener?.invoke(this, x, y)
        }
    }

    /**
     * Both requests use the same transform and error drawable. NetworkPolicy.OFFLINE limits the
     * first request to cached data, so an image that is not cached fails it and moves on to the
     * second request in onError.
     */
    fun setImage(url : String?) {

        // offline cache first, network retry on error
        Picasso.get()
            .load(url)
            .transform(
                ImageTransform(
                    context.resources.getDimensionPixelSize(R.dimen.size_16dp),
                    0
                )
            )
            .networkPolicy(NetworkPolicy.OFFLINE)
            .error(R.drawable.ic_error_diff_bg)
            .into(binding.imageView, object : Callback {
                // Makes the image fully opaque and hides the progress bar before notifying the
                // listener.
                override fun onSuccess() {
                    binding.imageView.alpha = 1f
                    binding.progressBar.visibility = View.GONE
                    onImageReadyListener?.invoke()
                }

                override fun onError(e: Exception?) {
                    Picasso.get()
                        .load(url)
                        .error(R.drawable.ic_error_diff_bg)
                        .transform(
                            ImageTransform(
                                context.resources.getDimensionPixelSize(R.dimen.size_16dp),
                                0
                            )
                        )
                        .into(binding.imageView, object : Callback {
                            override fun onSuccess() {
                                binding.imageView.alpha = 1f
                                binding.progressBar.visibility = View.GONE
                                onImageReadyListener?.invoke()
                            }

                            override fun onError(e: Exception?) {
                                // Only the second failure is reported. The progress bar stays as
                                // it is, and the ImageView shows the error drawable.
                                ErrorReporter.report(e)

                            }
                        })
                }
            })
    }

    /**
     * Passes a single entry to paintView's animateDiff.
     */
    fun setDiffRingData(diffRingData: DiffRingData) {
        binding.paintView.animateDiff(diffRingData)
    }

    /**
     * Calls showDiff for each entry in list order; an empty list changes nothing.
     */
    fun addDifferences(diffs : List<DiffRingData>) {
        diffs.forEach {
            binding.paintView.showDiff(it)
        }
    }

}
