package com.solnevik.wengine.views

import android.content.Context
import android.util.AttributeSet

/**
 * A text-colour option: a colour circle (the holder lays the default-marker icon over it).
 */
class TextColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ColorView(context, attrs)
