/*
 * Builds a row from the view_item layout: an icon, three text lines (title, description, content)
 * and a content image, all filled from XML attributes, with a size, color and bold flag for each
 * text. The constructor reads every attribute and recycles the typed array, then inflates and
 * binds the layout, applies the values, and runs the shape helper last. After construction, the
 * chainable setters change the title, content and content image, and show or hide each text
 * depending on whether it is empty.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.solnevik.baselib.view.IShapeView
import com.solnevik.baselib.view.ShapeViewHelper
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ViewItemBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.utils.getToSp

class ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), IShapeView {
    /**
     * Built from the same attrs as the view; its into() is called at the end of init, once the
     * children exist.
     */
    override val shapeHelper = ShapeViewHelper(this, attrs)
    private val binding: ViewItemBinding

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView, defStyleAttr, 0)
        val icon = typeArray.getDrawable(R.styleable.ItemView_iv_icon_src)
        // When the attribute is absent, the default LayoutParams.WRAP_CONTENT (-2) comes back
        // unchanged, so the icon wraps its drawable instead of getting a pixel size.
        val iconWidth = typeArray.getDimensionPixelOffset(R.styleable.ItemView_iv_icon_width, LayoutParams.WRAP_CONTENT)
        val iconHeight =
            typeArray.getDimensionPixelOffset(R.styleable.ItemView_iv_icon_height, LayoutParams.WRAP_CONTENT)

        val title = typeArray.getString(R.styleable.ItemView_tv_title)
        val titleColor = typeArray.getColor(R.styleable.ItemView_tv_title_color, Color.parseColor("#333333"))
        // getDimension returns pixels and the value is applied later with COMPLEX_UNIT_PX, so the
        // 15f fallback from getToSp is also treated as a pixel size.
        val titleSize = typeArray.getDimension(R.styleable.ItemView_tv_title_size, 15f.getToSp())
        val titleBold = typeArray.getBoolean(R.styleable.ItemView_tv_title_is_bold, true)

        val desc = typeArray.getString(R.styleable.ItemView_tv_desc)
        val descColor = typeArray.getColor(R.styleable.ItemView_tv_desc_color, Color.parseColor("#999999"))
        val descSize = typeArray.getDimension(R.styleable.ItemView_tv_desc_size, 12f.getToSp())
        val descBold = typeArray.getBoolean(R.styleable.ItemView_tv_desc_is_bold, false)

        val content = typeArray.getString(R.styleable.ItemView_tv_content)
        val contentColor = typeArray.getColor(R.styleable.ItemView_tv_content_color, Color.parseColor("#999999"))
        val contentSize = typeArray.getDimension(R.styleable.ItemView_tv_content_size, 15f.getToSp())
        val contentBold = typeArray.getBoolean(R.styleable.ItemView_tv_content_is_bold, true)
        val contentImage = typeArray.getDrawable(R.styleable.ItemView_iv_content_image_src)
        // Every attribute is read before this call, because the array must not be used after it is
        // recycled.
        typeArray.recycle()

        val mInflaeter = LayoutInflater.from(context)
        mInflaeter.inflate(R.layout.view_item, this)

        // Binding only after inflating into this lets the binding find the child views the layout
        // attached here.
        binding = ViewItemBinding.bind(this)
        binding.ivIcon.setImageDrawable(icon)
        binding.ivIcon.layoutParams = binding.ivIcon.layoutParams.apply {
            width = iconWidth
            height = iconHeight
        }
        // A null or empty title hides the text view, but the styling below runs either way, so a
        // later setTitle shows it already styled.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.text = title
        }
        binding.tvTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            setTextColor(titleColor)
            setTypeface(null, if (titleBold) Typeface.BOLD else Typeface.NORMAL)
        }

        if (desc.isNullOrEmpty()) {
            binding.tvDesc.gone()
        } else {
            binding.tvDesc.text = desc
        }
        binding.tvDesc.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize)
            setTextColor(descColor)
            setTypeface(null, if (descBold) Typeface.BOLD else Typeface.NORMAL)
        }

        if (content.isNullOrEmpty()) {
            binding.tvContent.gone()
        } else {
            binding.tvContent.text = content
        }
        binding.tvContent.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            setTextColor(contentColor)
            setTypeface(null, if (contentBold) Typeface.BOLD else Typeface.NORMAL)
        }
        binding.ivContentImage.setImageDrawable(contentImage)
        shapeHelper.into()
    }

    /**
     * Empty text hides the view and non-empty text shows it again, so setContent("") hides it;
     * returning this allows chaining, such as setTitle("A").setContent("B").
     */
    fun setContent(text: String): ItemView {
        binding.tvContent.visibility = if (text.isNotEmpty()) VISIBLE else GONE
        binding.tvContent.text = text
        return this
    }

    fun setTitle(title: String): ItemView {
        binding.tvTitle.visibility = if (title.isNotEmpty()) VISIBLE else GONE
        binding.tvTitle.text = title
        return this
    }

    fun setContentImage(@DrawableRes resId: Int): ItemView {
        binding.ivContentImage.setImageResource(resId)
        return this
    }
}
