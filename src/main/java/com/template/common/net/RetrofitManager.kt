/*
 * loadProductList returns Unit, so a caller gets products only through callback. filter and flag
 * default to null.
 */
package com.template.common.net

import com.template.common.data.net.Product

// 商品服务：its client has not landed yet, so no request is made and no answer comes.
object RetrofitManager {
    fun loadProductList(
        page: Int, pageSize: Int, keyword: String, sort: String, filter: String? = null, flag: String? = null,
        callback: (List<Product>) -> Unit
    ) {}
}
