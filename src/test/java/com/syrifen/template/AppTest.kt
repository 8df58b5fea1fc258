package com.syrifen.template

import android.app.Activity
import android.graphics.drawable.*
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.syrifen.template.ui.MainActivity
import com.template.common.data.net.Product
import com.template.common.net.*
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_discover.tabLayout
import kotlinx.android.synthetic.main.fragment_discover.viewPager
import kotlinx.android.synthetic.main.fragment_home.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    init {
        RetrofitManager.baseUrl = stubs.ProductServer.url
    }

    private val home = Robolectric.setupActivity(MainActivity::class.java)

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0..300) if (!condition()) shadowOf(getMainLooper()).idle().also { Thread.sleep(30) }
        assert(condition())
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: listOf())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { "${it.text}" }

    // Launches the activity started last and gives its view.
    private fun next(): View {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().window.decorView
    }

    private fun discover() {
        views(home.window.decorView).filterIsInstance<TabLayout>()[0].getTabAt(1)!!.select()
        waitFor { home.tabLayout != null }
    }

    @Test
    fun startsOnHomeThenDiscover() {
        assertEquals("搜索商品", home.titleBar.centerSearchEditText.hint)
        discover()
    }

    @Test
    fun rankingsFollowTheSortsTapsOpenDetailAndPullReloads() {
        waitFor { home.rvHaoPing.childCount * home.rvYueXiao.childCount > 0 }
        assertEquals(listOf("斯伯丁篮球\n¥189", "红双喜乒乓球拍\n¥129"), texts(home.rvHaoPing).take(2))
        assertEquals(listOf("米卡萨排球\n¥149", "亚狮龙羽毛球\n¥89"), texts(home.rvYueXiao).take(2))
        home.rvYueXiao.getChildAt(1).performClick()
        assertEquals(listOf("亚狮龙羽毛球\n¥89"), texts(next()))

        home.mRefreshLayout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.mRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !home.mRefreshLayout.isRefreshing }
    }

    @Test
    fun bannerShowsUpToFiveRacketsTapsOpenTheShownOneAndColourTheTitleBar() {
        waitFor { home.hhlHeader.drawable != null }
        val shown = (1..6).map {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            val color = (home.hhlHeader.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
            assertEquals(color, (home.titleBar.background as ColorDrawable).color)
            home.hhlHeader.performClick()
            val product = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getSerializableExtra("data") as Product
            assert(product.title.endsWith("球拍"))
            product.pict_url to color
        }
        assertEquals(5, shown.toSet().size)
        assertEquals(5, shown.toMap().size)

        ARouterUtil.toNewsDetailActivity(News("赛事", "周末开赛"))
        assertEquals(listOf("赛事\n周末开赛"), texts(next()))
    }

    @Test
    fun discoverTabsFollowTheDataFileAndMirrorThePages() {
        discover()
        val tabs = (0 until home.tabLayout.tabCount).map { "${home.tabLayout.getTabAt(it)!!.text}" }
        assertEquals(listOf("羽毛球拍", "乒乓球拍", "网球拍", "足球", "篮球", "羽毛球", "排球"), tabs)
        home.tabLayout.getTabAt(3)!!.select()
        waitFor { texts(home.viewPager).contains("耐克足球\n¥199") }
        home.viewPager.currentItem = 5
        assertEquals(5, home.tabLayout.selectedTabPosition)
    }

    @Test
    fun shortcutsMoreAndSearchListProducts() {
        home.tvBat2.performClick()
        val list = next()
        waitFor { texts(list) == listOf("红双喜乒乓球拍\n¥129", "蝴蝶乒乓球拍\n¥359") }
        home.tvBallMore.performClick()
        assertEquals(7, views(next()).filterIsInstance<TabLayout>()[0].tabCount)

        home.titleBar.centerSearchEditText.performClick()
        views(next()).filterIsInstance<EditText>()[0].apply { setText("网球拍") }.onEditorAction(0)
        val results = next()
        waitFor { texts(results) == listOf("威尔胜网球拍\n¥699", "百宝力网球拍\n¥899") }
    }
}
