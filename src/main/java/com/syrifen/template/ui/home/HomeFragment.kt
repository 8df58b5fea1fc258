/*
 * Drives the home screen: a banner header, two horizontal product lists, a search entry and
 * category shortcuts. loadData sends three product list requests, each callback fills one target,
 * and pull-to-refresh calls loadData again. The banner's images come from imageProduct, so a
 * banner click at position i opens the product at index i of that list. The header also receives
 * the fragment's onStart and onStop calls and pushes its color changes onto the title bar.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ProductAdapter
import com.syrifen.template.ui.search.SearchActivity
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.net.Product
import com.template.common.net.News
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 功能： 主页-首页
 */
class HomeFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // Replaced on each banner load, and its order matches the image URLs given to setImages.
    private var imageProduct = mutableListOf<Product>()
    private var tipsNews = mutableListOf<News>()

    // Lazy so that requireContext(), which throws while the fragment is unattached, runs on first
    // use in initView.
    private val adapterYueXiao by lazy {
        ProductAdapter(requireContext(), 0)
    }
    private val adapterHaoPing by lazy {
        ProductAdapter(requireContext(), 0)
    }

    override fun initView(view: View) {
        titleBar.centerSearchEditText.hint = getString(R.string.txt_search_hint)

        // The title bar background follows whatever color the header reports.
        hhlHeader.setOnStatusBarColorChanged { color ->
            titleBar.setBackgroundColor(color)
        }

        rvHaoPing.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvHaoPing.adapter = adapterHaoPing
        adapterHaoPing.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked position indexes the adapter's current data, cast to Product.
                ARouterUtil.toProductDetailActivity(adapterHaoPing.datas[position] as Product)
            }
        })

        rvYueXiao.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvYueXiao.adapter = adapterYueXiao
        adapterYueXiao.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toProductDetailActivity(adapterYueXiao.datas[position] as Product)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Forwarded so the header sees the same start and stop cycle as the fragment.
        hhlHeader.onStart()
    }

    override fun onStop() {
        super.onStop()
        hhlHeader.onStop()
    }

    override fun loadData() {
        super.loadData()

        // 轮播图：随机取 5 个商品
        RetrofitManager.loadProductList(1, 20, "球拍", "sale_num_desc") {
            // Picks up to five random products from the twenty requested: 20 results give 5, 3
            // results give all 3, and none gives an empty banner list.
            imageProduct = it.shuffled().take(5).toMutableList()
            hhlHeader.setImages(imageProduct.map {
                it.pict_url
            })
        }

        // 好评榜
        RetrofitManager.loadProductList(1, 20, "球", "sale_num_desc") {
            // Each request updates only its own target, so the three callbacks may arrive in any
            // order.
            adapterHaoPing.updateData(it)
        }

        // 月销榜
        RetrofitManager.loadProductList(1, 20, "球", "new", null, "1") {
            adapterYueXiao.updateData(it)
        }
    }

    override fun setListener() {
        titleBar.centerSearchEditText.setOnClickListener {
            it.context.startActivity(Intent(it.context, SearchActivity::class.java))
        }

        mRefreshLayout.setOnRefreshListener {
            // Refreshing reissues all three requests, so the banner is reshuffled as well.
            loadData()
        }

        hhlHeader.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // The position indexes the list set by the most recent banner load.
                ARouterUtil.toProductDetailActivity(imageProduct[position])
            }
        })
        hhlHeader.setOnTipsListener { position ->
            ARouterUtil.toNewsDetailActivity(tipsNews[position])
        }

        // Each shortcut opens the same ProductChildFragment route with a different category
        // keyword, while the More buttons open the ball type screen instead.
        tvBat1.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "羽毛球拍") }
        tvBat2.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "乒乓球拍") }
        tvBat3.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "网球拍") }
        tvBatMore.setOnClickListener { ARouterUtil.toBallTypeActivity() }
        tvBall1.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "足球") }
        tvBall2.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "篮球") }
        tvBall3.setOnClickListener { ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "羽毛球") }
        tvBallMore.setOnClickListener { ARouterUtil.toBallTypeActivity() }
    }
}
