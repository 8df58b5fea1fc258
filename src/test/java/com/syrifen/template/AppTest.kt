/*
 * Robolectric tests against a fully set-up MainActivity. They cover the home search box, the
 * switch to the discover tab, the discover tabs checked against the asset file, and row taps in
 * ProductAdapter. JUnit makes a new AppTest for each test method, so each test gets its own
 * activity. Synthetic properties look up fragment views by id anywhere in the activity's view
 * tree.
 */
package com.syrifen.template

import android.os.Looper.getMainLooper
import android.view.*
import androidx.recyclerview.widget.*
import com.google.android.material.tabs.TabLayout
import com.syrifen.template.adapter.ProductAdapter
import com.syrifen.template.ui.MainActivity
import com.syrifen.template.ui.search.SearchActivity
import com.template.common.adapter.BaseRecyclerAdapter
import kotlinx.android.synthetic.main.fragment_discover.tabLayout
import kotlinx.android.synthetic.main.fragment_discover.viewPager
import kotlinx.android.synthetic.main.fragment_home.titleBar
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val home = Robolectric.setupActivity(MainActivity::class.java)

    private fun showDiscover() {
        // The content root's first child is MainActivity's vertical LinearLayout. Its child 1 is
        // the TabLayout, which comes after the pager.
        val tabs = (home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as TabLayout
        tabs.getTabAt(1)!!.select()
        // Running the queued main-looper tasks lets ViewPager2 create and attach the discover
        // fragment before the assertions run.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun startsOnHomeThenDiscover() {
        assertEquals("搜索商品", home.titleBar.centerSearchEditText.hint)
        // Before the tab switch, no view with the discover tabLayout id is in the tree yet.
        assert(home.tabLayout == null)
        showDiscover()
        assert(home.tabLayout.isShown)
    }

    @Test
    fun aTapOnTheSearchBoxOpensSearch() {
        home.titleBar.centerSearchEditText.performClick()
        // The tap is checked only through the Intent that Robolectric recorded as the next started
        // activity.
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun discoverTabsFollowTheDataFileAndMirrorThePages() {
        showDiscover()
        val titles = (0 until home.tabLayout.tabCount).map { "${home.tabLayout.getTabAt(it)!!.text}" }
        assertEquals(listOf("羽毛球拍", "乒乓球拍", "网球拍", "足球", "篮球", "羽毛球", "排球"), titles)
        // Selecting tab 3 must move the pager, and setting page 5 must move the tab, which shows
        // the link works both ways.
        home.tabLayout.getTabAt(3)!!.select()
        assertEquals(3, home.viewPager.currentItem)
        home.viewPager.currentItem = 5
        assertEquals(5, home.tabLayout.selectedTabPosition)
    }

    @Test
    fun aTapOnARowGivesItsPosition() {
        val adapter = ProductAdapter(home, 0)
        var tapped = -1
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                tapped = position
            }
        })
        val list = RecyclerView(home)
        list.layoutManager = LinearLayoutManager(home)
        list.adapter = adapter
        adapter.updateData(listOf("a", "b"))
        // A manual layout pass makes the RecyclerView create and bind rows, so child 1 is the row
        // for "b", at position 1.
        list.layout(0, 0, 100, 1000)
        list.getChildAt(1).performClick()
        assertEquals(1, tapped)
    }
}
