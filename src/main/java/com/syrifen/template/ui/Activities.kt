package com.syrifen.template.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.*
import com.syrifen.template.ui.discover.*
import com.syrifen.template.ui.home.HomeFragment
import com.template.common.data.net.Product
import com.template.common.net.RetrofitManager

// 主页：标签 首页 和 发现
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        val tabs = TabLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabs)
        })
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int) = if (position == 0) HomeFragment() else ProductFragment()
        }
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = if (position == 0) "首页" else "发现" }.attach()
    }
}

// Shows the fragment that the route path names, with the title as its argument.
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        val fragment = if (intent.getStringExtra("path") == "/app/ProductChildFragment") ProductChildFragment.getInstance(title!!) else ProductFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}

// The detail of a product (its picture above its title and price) or of a news item.
class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        val data = intent.getSerializableExtra("data")
        textView.text = "$data"
        setContentView(textView)
        if (data is Product) RetrofitManager.loadImages(listOf(data.pict_url)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, BitmapDrawable(resources, it[0]), null, null)
        }
    }
}
