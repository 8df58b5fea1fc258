/*
 * Builds the main screen in code: a two-page ViewPager2 above a TabLayout. The adapter makes a
 * HomeFragment for page 0 and a ProductFragment for page 1, and TabLayoutMediator keeps the
 * selected tab and the current page in step.
 */
package com.syrifen.template.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.*
import com.syrifen.template.ui.discover.ProductFragment
import com.syrifen.template.ui.home.HomeFragment

// 主页：标签 首页 和 发现
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        val tabs = TabLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Width -1 is MATCH_PARENT, and height 0 with weight 1 gives the pager all the height
            // the tab strip leaves.
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabs)
        })
        // Swiping is off, so a page changes only through a tab or through code.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int) = if (position == 0) HomeFragment() else ProductFragment()
        }
        // The label list is indexed by position, so it must hold as many entries as getItemCount
        // returns.
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = listOf("首页", "发现")[position] }.attach()
    }
}

