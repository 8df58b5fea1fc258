package com.template.user.utils

import android.content.Intent
import com.syrifen.template.ui.*
import com.template.common.base.BaseApplication
import com.template.common.data.net.Product
import com.template.common.net.News

// 用应用的 context 启动页面
object ARouterUtil {
    private fun start(type: Class<*>, key: String, value: java.io.Serializable, title: String? = null) = BaseApplication.instance.startActivity(
        Intent(BaseApplication.instance, type).putExtra(key, value).putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    fun toProductDetailActivity(product: Product) = start(DetailActivity::class.java, "data", product)

    fun toNewsDetailActivity(news: News) = start(DetailActivity::class.java, "data", news)

    fun toContainerActivity2(path: String, title: String) = start(ContainerActivity::class.java, "path", path, title)

    fun toBallTypeActivity() = start(ContainerActivity::class.java, "path", "/app/ProductFragment")
}
