/*
 * Kotlin extensions for views, contexts and lists. They cover compound drawables, animated show
 * and hide, finding the AppCompatActivity behind a context, a click scale pulse, Base64 bitmap
 * decoding, BusUtils registration tied to a lifecycle, detecting a swipe past the end of a
 * RecyclerView, and throttled click listeners. The animated show/hide helpers change visibility
 * only when the animation ends. The click helpers wrap SingleClickListener. settingClick also
 * keeps a persistent click count in SPConfig.
 */
package com.solnevik.bdlockscreen.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import animation.AnimationListenerAdapter
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.popup.GoodCommentPop
import com.solnevik.bdlockscreen.popup.PopupUtils

// TextView添加drawableLeft、top、right、bottom
fun TextView.drawable(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Each drawable's bounds are set to its minimum size because setCompoundDrawables draws
    // drawables with the bounds they already have. A null id leaves that side empty, and it also
    // clears any drawable that was there before.
    val ld = left?.let { ResourceUtils.getDrawable(it) }?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val td = top?.let { ResourceUtils.getDrawable(it) }?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val rd = right?.let { ResourceUtils.getDrawable(it) }?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val bd = bottom?.let { ResourceUtils.getDrawable(it) }?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    setCompoundDrawables(ld, td, rd, bd)
}

/***
 * 视图显示（带渐显动画）
 * @param show true渐显；false 渐没
 * @param animEndFun 动画结束回调函数
 * */
fun View.fadeDisplayWithAni(show: Boolean, animEndFun: (() -> Unit)? = null) {
    // Visibility changes only in onAnimationEnd. The callback runs after that, so it sees the
    // final state, and clearAnimation then removes the finished animation from the view.
    if (show) {
        //带动画的动画渐显
        val animFadeIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_fade_in)
        animFadeIn.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                visible()
                animEndFun?.invoke()
                clearAnimation()
            }
        })
        startAnimation(animFadeIn)
    } else {
        val animFadeOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_fade_out)
        animFadeOut.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                gone()
                animEndFun?.invoke()
                clearAnimation()
            }
        })
        startAnimation(animFadeOut)
    }
}

/**
 * 从传入的Context中递归获取Activity
 * 因为又可能是ContextWrapper嵌套
 */
fun Context.getActivity(): AppCompatActivity? {
    var context = this
    // Walks down the baseContext chain. It returns the first AppCompatActivity it finds, or null
    // when it reaches a context that is not a ContextWrapper, such as one backed only by the
    // application.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity)
            return context
        context = context.baseContext
    }
    return null
}

/**
 *  点击视图动画
 */
fun View.startClickAnim(onEndAction: (() -> Unit)? = null) {
    // Scales 1 to 0.85 and back to 1 in 200 ms on each axis. Only the X animator has a listener,
    // so onEndAction fires once, when the X pulse finishes.
    ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.85f, 1.0f).apply {
        duration = 200
        interpolator = LinearInterpolator()
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                onEndAction?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        start()
    }
    ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.85f, 1.0f).apply {
        duration = 200
        interpolator = LinearInterpolator()
        start()
    }
}

/*** 字符串转bitmap*/
fun String.toBitmap(flags: Int = Base64.DEFAULT): Bitmap {
    // flags go straight to Base64.decode, and the decoded bytes are handed to BitmapFactory as an
    // encoded image.
    val bytes = Base64.decode(this, flags)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * 视图显示[visible]、渐隐[gone]（带动画）切换
 * @param show true渐显；false 渐没
 * @param animEndFun 动画结束回调函数
 * */
fun View.toggleDisplayWithAni(show: Boolean, animEndFun: (() -> Unit)? = null) {
    // Works like fadeDisplayWithAni but with slide animations. Visibility still changes only at
    // the end.
    if (show) {
        //带动画的动画渐显
        val animFadeIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_slide_to_bottom)
        animFadeIn.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                visible()
                animEndFun?.invoke()
                clearAnimation()
            }
        })
        startAnimation(animFadeIn)
    } else {
        val animFadeOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_slide_from_bottom)
        animFadeOut.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                gone()
                animEndFun?.invoke()
                clearAnimation()
            }
        })
        startAnimation(animFadeOut)
    }
}


/**
 * 视图显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 视图不可见（仍占位）
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 视图隐藏
 */
fun View.gone() {
    visibility = View.GONE
}

/***lifecycleOwner+ltr*/
fun LifecycleOwner.safeUseEventBus() {
    // Registers with BusUtils on ON_CREATE, and on ON_DESTROY unregisters and removes this
    // observer. A LifecycleRegistry replays missed events to an observer added late, so a call
    // after creation still registers.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                BusUtils.register(this@safeUseEventBus)
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                BusUtils.unregister(this@safeUseEventBus)
                lifecycle.removeObserver(this)
            }
        }
    })
}

/**recycler view*/
/**
 * RecyclerView左滑(上翻)的会回调的filp 函数
 */
fun RecyclerView.leftSlideFlip(flip: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // mdx holds the dx of the latest scroll. lastItemPosition is a one-based count up to the
        // last fully visible item. preState holds the scroll state seen before the current change.
        private var mdx = 0
        private var lastItemPosition = 0
        private var preState: Int = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            LogUtils.d("mdx=$mdx,prestate=$preState,newstate=$newState")
            // flip fires only when all of these hold: the last scroll had positive dx, a drag
            // ended straight in IDLE without SETTLING, and the last item is fully visible.
            if (mdx > 0) {
                if ((preState == RecyclerView.SCROLL_STATE_DRAGGING) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The !! throws if the RecyclerView has no adapter.
                    if (lastItemPosition == recyclerView.adapter!!.itemCount) {
                        flip.invoke()
                    }
                }
            }
            // Updated only after the check, so the check always compares against the previous
            // state.
            preState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            mdx = dx
            (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                val first = findFirstVisibleItemPosition()
                val end = findLastCompletelyVisibleItemPosition()
                // This reduces to end + 1. For example, with 5 items and item 4 fully visible it
                // gives 5, which equals itemCount. When no item is fully visible, end is -1 and
                // the result is 0. With a layout manager that is not a LinearLayoutManager, the
                // old value stays, starting at 0.
                lastItemPosition = first + (end - first) + 1
            }
        }
    })
}

fun View.singleClick(interval: Int = 1000, block: (View) -> Unit) {
    setOnClickListener(
        SingleClickListener(interval, block)
    )
}

fun View.settingClick(interval: Int = 1000, block: (View) -> Unit) {
    setOnClickListener(
        SingleClickListener(interval) { view ->
            block(view)
            // The counter is incremented and saved after block runs. The popup appears 1 second
            // later, and only on the click that makes the count exactly 10, so later clicks never
            // show it again.
            val clickCount = SPConfig.settingBtnClickNum+1
            SPConfig.settingBtnClickNum = clickCount
            if (SPConfig.settingBtnClickNum == 10){
                postDelayed({
                    PopupUtils.showPopupDisableDismiss(GoodCommentPop(context))
                },1000)
            }
        }
    )
}
