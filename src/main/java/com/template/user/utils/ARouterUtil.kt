/*
 * Navigation helpers, one per destination. Each takes what its page shows: a Product, a News item,
 * or a path with a title.
 */
package com.template.user.utils

import com.template.common.data.net.Product
import com.template.common.net.News

// 页面跳转: the pages they open have not landed yet.
object ARouterUtil {
    fun toProductDetailActivity(product: Product) {}

    fun toNewsDetailActivity(news: News) {}

    fun toContainerActivity2(path: String, title: String) {}

    fun toBallTypeActivity() {}
}
