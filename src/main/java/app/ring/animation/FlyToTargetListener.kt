/*
 * Chains a second animation onto an earlier one: when the listened-to animator ends, the image
 * view held in the shared ViewTransitionParams moves toward the target view and then fades. The
 * start event is forwarded to the params' listener at once, but the end event only after both the
 * move and the fade finish. That final step recycles the bitmap, detaches the image view and
 * clears both fields in the shared params, so imageView, targetView and bitmap must be set before
 * the first animation ends.
 */
package app.ring.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.math.pow

class FlyToTargetListener(
    private val state: ViewTransitionParams,
    private val offsetX: Float,
    private val offsetY: Float
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        state.listener?.onAnimationStart(animation)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onAnimationEnd(animation: Animator) {
        val animatorX: ObjectAnimator
        val startXYPos = IntArray(2)
        val targetXYPos = IntArray(2)

        // getLocationOnScreen fills the array as [x, y] in screen pixels, so both views are
        // measured in one coordinate space.
        state.imageView!!.getLocationOnScreen(startXYPos)

        val tempTarget = state.targetView!!
        tempTarget.getLocationOnScreen(targetXYPos)

        // View.x and y are relative to the parent, so the screen-space difference is added to
        // these local values to get the end positions.
        val tempStartY = state.imageView!!.y
        val tempStartX = state.imageView!!.x

        // Subtracting the target's height moves the vertical end point one target height above the
        // target's top edge.
        targetXYPos[1] = targetXYPos[1] - tempTarget.height

        animatorX = ObjectAnimator.ofFloat(
            state.imageView, View.X, tempStartX,
            tempStartX + targetXYPos[0] - (startXYPos[0] + state.endX * 0.5f - offsetX * offsetY)
        )
        animatorX.interpolator = QuadraticDecelerateInterpolator

        val animatorY = ObjectAnimator.ofFloat(
            state.imageView, View.Y, tempStartY,
            state.endY * 0.5f - offsetX * offsetY +
                (tempStartY + targetXYPos[1] - ((state.startY * offsetX - 2.0f * offsetY * offsetX) / 2 + startXYPos[1]))
        )
        animatorY.interpolator = LinearInterpolator()

        val moveAnimatorSet = AnimatorSet()
        moveAnimatorSet.playTogether(animatorX, animatorY)
        moveAnimatorSet.duration = state.duration

        val fadeAnimatorSet = AnimatorSet()
        val animatorColor =
            ObjectAnimator.ofObject(state.imageView, "textColor", ArgbEvaluator(), Color.BLACK, 0)
        animatorColor.interpolator = LinearInterpolator()
        // A duration set on the AnimatorSet applies to its child animators, replacing the color
        // animator's own duration.
        fadeAnimatorSet.duration = state.fadeDuration
        fadeAnimatorSet.play(animatorColor)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(moveAnimatorSet, fadeAnimatorSet)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                state.listener?.onAnimationEnd(animation)
                state.bitmap!!.recycle()
                state.bitmap = null
                val parent = state.imageView!!.parent
                // When the view has no parent, the removal is skipped.
                if (parent != null) {
                    val group = parent as ViewGroup
                    group.removeView(state.imageView)
                }
                state.imageView = null
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    object QuadraticDecelerateInterpolator : TimeInterpolator {
        override fun getInterpolation(input: Float): Float {
            // Computes 1 - (input - 1)^2, so input 0 gives 0, 0.5 gives 0.75 and 1 gives 1, and
            // the motion is fastest at the start.
            return (-(input - 1).toDouble().pow(2.0) + 1.0).toFloat()
        }
    }
}
