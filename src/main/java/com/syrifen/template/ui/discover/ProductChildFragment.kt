package com.syrifen.template.ui.discover

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ProductAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.net.Product
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_product_child.*

// 按关键词（标题）列出商品
class ProductChildFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_product_child

    companion object {
        fun getInstance(title: String) = ProductChildFragment().apply { arguments = Bundle().apply { putString("title", title) } }
    }

    override fun initView(view: View) {
        val adapter = ProductAdapter(requireContext(), 0)
        rvProduct.layoutManager = LinearLayoutManager(requireContext())
        rvProduct.adapter = adapter
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) = ARouterUtil.toProductDetailActivity(adapter.datas[position] as Product)
        })
        RetrofitManager.loadProductList(1, 20, requireArguments().getString("title")!!, "sale_num_desc") { adapter.updateData(it) }
    }
}
