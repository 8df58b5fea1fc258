package com.template.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.*
import com.template.common.net.RetrofitManager
import com.youth.banner.listener.OnBannerListener

// 标题栏：中间是搜索框
class TitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val centerSearchEditText = EditText(context).apply { isFocusable = false }

    init {
        addView(centerSearchEditText)
    }
}

// 首页轮播图：一次一张，每 3 秒换一张；换图时把图的颜色交给监听者
class HomeHeaderLayout(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    private var images = listOf<Bitmap>()
    private var position = 0
    private var colorListener: (Int) -> Unit = {}
    private var tipsListener: (Int) -> Unit = {}
    private val autoPlay = Runnable {
        show(position + 1)
        onStart()
    }

    fun setImages(urls: List<String>) = RetrofitManager.loadImages(urls) {
        images = it
        show(0)
    }

    private fun show(index: Int) {
        if (images.isEmpty()) return setImageBitmap(null)
        position = index % images.size
        setImageBitmap(images[position])
        colorListener(images[position].getPixel(0, 0))
    }

    fun setOnBannerListener(listener: OnBannerListener) = setOnClickListener {
        if (images.isNotEmpty()) listener.OnBannerClick(position)
    }

    fun setOnStatusBarColorChanged(listener: (Int) -> Unit) {
        colorListener = listener
    }

    fun setOnTipsListener(listener: (Int) -> Unit) {
        tipsListener = listener
    }

    fun onStart() {
        postDelayed(autoPlay, 3000)
    }

    fun onStop() = removeCallbacks(autoPlay)
}
