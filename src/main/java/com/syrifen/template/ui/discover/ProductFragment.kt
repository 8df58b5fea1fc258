/*
 * Builds the discover screen as a tab strip over a ViewPager2. Each title from
 * JsonDataManager.getTabTitles() yields one ProductChildFragment page and one tab, added in the
 * same order, so tab i and page i share a title. Two listeners keep the tabs and pages in step in
 * both directions, and tapping the title bar's search box opens SearchActivity.
 */
package com.syrifen.template.ui.discover

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.syrifen.template.ui.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentViewPagerAdapter
import com.template.common.base.BaseFragment
import com.template.common.manager.JsonDataManager
import kotlinx.android.synthetic.main.fragment_discover.*

/**
 * 功能： 主页-发现
 */
class ProductFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    companion object {
        fun getInstance(): ProductFragment {
            return ProductFragment()
        }
    }

    override fun initView(view: View) {
        titleBar.centerSearchEditText.hint = getString(R.string.txt_search_hint)

        val mTitles = JsonDataManager.getTabTitles()
        val mFragments = mutableListOf<Fragment>()
        // Starts from an empty strip so that tab positions match the indexes in mFragments built
        // by the loop below.
        tabLayout.removeAllTabs()
        mTitles.forEach {
            mFragments.add(ProductChildFragment.getInstance(it))
            val tab = tabLayout.newTab()
            tab.text = it
            tabLayout.addTab(tab)
        }
        viewPager.adapter = FragmentViewPagerAdapter(this, mFragments)
        // Swiping the pager selects the matching tab, and the tab listener below does the reverse
        // by setting currentItem.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is asserted non-null, so a null tab here would throw.
                viewPager.currentItem = tab!!.position
            }
        })
        // With no titles, getTabAt(0) is null and no tab is selected.
        tabLayout.getTabAt(0)?.select()
    }

    override fun setListener() {
        super.setListener()

        titleBar.centerSearchEditText.setOnClickListener {
            it.context.startActivity(Intent(it.context, SearchActivity::class.java))
        }
    }
}
