/*
 * Turns the end of a horizontal RecyclerView into a load-more trigger, where a tappable image
 * footer and an overscroll drag both call the same callback. It is configured through chained
 * setters, and then bind adds the footer to the adapter and installs a touch listener. setAdapter
 * must come before bind, since adapter is lateinit, and the image, size and corner radius are read
 * only at bind time.
 */
package com.solnevik.bdlockscreen.wight

import android.annotation.SuppressLint
import android.os.Build
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.wengine.getDp

class LoadMoreHelper {
    /**
     * -2 and -1 are the Android layout constants WRAP_CONTENT and MATCH_PARENT. They are applied
     * to the footer children.
     */
    private var width: Int = -2
    private var height: Int = -1

    @DrawableRes
    private var imageRes: Int = 0
    private var radius = getDp(8f)

    private lateinit var adapter: BaseQuickAdapter<*, *>

    /**
     * -1 means no drag start has been recorded for the current gesture.
     */
    private var lastX: Float = -1f
    /**
     * Limits the drag trigger to once per gesture, until UP or CANCEL clears it.
     */
    private var isPredicateInvoke: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    fun bind(recyclerView: RecyclerView, predicate: () -> Unit) {

        val footerView = ImageFilterView(recyclerView.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(imageRes)
            setRound(radius)
        }
        adapter.addFooterView(footerView, orientation = LinearLayout.HORIZONTAL)
        // Every child in the footer layout gets the configured size, not only the new image.
        adapter.footerLayout?.apply {
            val childCount = this.childCount
            if (childCount > 0) {
                for (index in 0..<childCount) {
                    val child = getChildAt(index)
                    val layoutParams = child.layoutParams.apply {
                        this.width = this@LoadMoreHelper.width
                        this.height = this@LoadMoreHelper.height
                    }
                    child.layoutParams = layoutParams
                }
            }
        }

        footerView.singleClick {
            predicate()
        }
        recyclerView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Movement counts only once the list cannot scroll further right, that is,
                    // when it is at its end.
                    if (!recyclerView.canScrollHorizontally(1)) {
                        // If the gesture began while the list could still scroll, the first move
                        // at the end becomes the start point.
                        if (lastX == -1f) lastX = event.x
                        val disX = event.x - lastX
                        // Fires on a drag of more than 100 pixels in either direction. For
                        // example, a start at 500 and a current x of 390 give disX -110, so it
                        // triggers.
                        if (kotlin.math.abs(disX) > 100 && !isPredicateInvoke) {
                            val vibratorService = App
                                .instance
                                .getSystemService(android.os.Vibrator::class.java)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // A 10 ms one-shot at amplitude 100 on API 26 and above, and a
                                // plain 10 ms pulse below that.
                                vibratorService.vibrate(android.os.VibrationEffect.createOneShot(10, 100))
                            } else {
                                vibratorService.vibrate(10)
                            }
                            isPredicateInvoke = true
                            predicate()
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    lastX = -1f
                    isPredicateInvoke = false
                }

                MotionEvent.ACTION_DOWN -> {
                    if (!recyclerView.canScrollHorizontally(1)) {
                        lastX = event.x
                    }
                }

            }
            // Returning false leaves the event to RecyclerView, so normal scrolling still works.
            false

        }
    }

    fun setSize(width: Int, height: Int): LoadMoreHelper = this.apply {
        this@LoadMoreHelper.width = width
        this@LoadMoreHelper.height = height
    }


    fun setAdapter(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper = this.apply {
        this.adapter = adapter
    }

    fun setCornerRadius(radius: Float): LoadMoreHelper = this.apply {
        this.radius = radius
    }

    fun setLoadMoreImage(@DrawableRes imageRes: Int): LoadMoreHelper = this.apply {
        this.imageRes = imageRes
    }
}
