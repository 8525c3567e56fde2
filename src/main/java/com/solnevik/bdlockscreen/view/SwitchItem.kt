/*
 * Builds a horizontal row in code, with a title TextView that takes the spare width and a
 * SwitchCompat at the end, both styled from XML attributes. The constructor reads and recycles the
 * attributes, styles both children, adds them with their layout params, then runs the shape
 * helper. After that, the switch state is reached through isChecked and its events through the two
 * listener setters, which all delegate straight to the inner SwitchCompat.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.solnevik.baselib.view.IShapeView
import com.solnevik.baselib.view.ShapeViewHelper
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.utils.getToSp

class SwitchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IShapeView {

    override val shapeHelper: ShapeViewHelper = ShapeViewHelper(this, attrs)

    private val textView = TextView(context)
    private val switchView = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItem, defStyleAttr, 0)
        val title = typeArray.getString(R.styleable.SwitchItem_sc_title)
        val titleSize = typeArray.getDimension(R.styleable.SwitchItem_sc_title_size, 15f.getToSp())
        val titleColor = typeArray.getColor(R.styleable.SwitchItem_sc_title_color, Color.parseColor("#333333"))
        val titleBold = typeArray.getBoolean(R.styleable.SwitchItem_sc_title_is_bold, true)
        // The fallback 22 is taken as raw pixels, not converted from dp, and becomes the switch
        // height.
        val switchH = typeArray.getDimensionPixelOffset(R.styleable.SwitchItem_sc_switch_h, 22)
        val thumb = typeArray.getResourceId(R.styleable.SwitchItem_sc_thumb, 0)
        val track = typeArray.getResourceId(R.styleable.SwitchItem_sc_track, 0)
        val state = typeArray.getBoolean(R.styleable.SwitchItem_sc_is_open, false)
        typeArray.recycle()

        textView.apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            setTypeface(null, if (titleBold) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(titleColor)
        }

        switchView.apply {
            // Clearing the background leaves only the thumb and track drawables from the
            // attributes.
            this.background = null
            setThumbResource(thumb)
            setTrackResource(track)
            this.isChecked = state
        }

        // Width 0 with weight 1 lets the title fill whatever space the wrap-content switch leaves.
        val textParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        textParams.weight = 1f
        addView(textView, textParams)
        val switchParams = LayoutParams(LayoutParams.WRAP_CONTENT, switchH)
        addView(switchView, switchParams)
        shapeHelper.into()
    }

    /**
     * Setting this changes the switch directly, so a listener from setOnCheckChangedListener fires
     * whenever the value actually changes.
     */
    var isChecked : Boolean
    get() = switchView.isChecked
    set(value){
        switchView.isChecked = value
    }


    fun setOnCheckChangedListener(listener: CompoundButton.OnCheckedChangeListener){
        switchView.setOnCheckedChangeListener(listener)
    }

    /**
     * Registers a click handler on the switch itself; a tap toggles the switch as usual and also
     * calls the listener.
     */
    fun setThumbClickListener(listener: View.OnClickListener){
        switchView.singleClick {
            listener.onClick(it)
        }
    }
}
