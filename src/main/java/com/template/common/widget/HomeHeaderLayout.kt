/*
 * TitleBar is a FrameLayout that holds a single EditText. The EditText cannot take focus, so a tap
 * on it is delivered as a click and does not give it input focus. HomeHeaderLayout is a plain
 * ImageView; its setters and start and stop methods have empty bodies.
 */
package com.template.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.*
import com.youth.banner.listener.OnBannerListener

class TitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val centerSearchEditText = EditText(context).apply { isFocusable = false }

    init {
        addView(centerSearchEditText)
    }
}

// 首页轮播图: its banner has not landed yet, so it shows nothing.
class HomeHeaderLayout(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    fun setImages(urls: List<String>) {}

    fun setOnBannerListener(listener: OnBannerListener) {}

    fun setOnStatusBarColorChanged(listener: (Int) -> Unit) {}

    fun setOnTipsListener(listener: (Int) -> Unit) {}

    fun onStart() {}

    fun onStop() {}
}
