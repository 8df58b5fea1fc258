package com.template.common.net

import android.graphics.*
import android.os.*
import com.template.common.data.net.Product
import retrofit2.*
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*
import java.net.URL
import kotlin.concurrent.thread

interface ProductService {
    @GET("products")
    fun loadProductList(
        @Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("keyword") keyword: String,
        @Query("sort") sort: String, @Query("category") category: String?, @Query("has_coupon") hasCoupon: String?
    ): Call<List<Product>>
}

object RetrofitManager {
    // 商品服务的地址：本机
    var baseUrl = "http://127.0.0.1:8080/"
    private val service by lazy {
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ProductService::class.java)
    }

    // 在后台取，回调在主线程
    private fun <T> load(work: () -> T, callback: (T) -> Unit) = thread {
        val result = work()
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    // 请求失败时得到空列表
    fun loadProductList(
        page: Int, pageSize: Int, keyword: String, sort: String, category: String? = null, hasCoupon: String? = null,
        callback: (List<Product>) -> Unit
    ) = load({ runCatching { service.loadProductList(page, pageSize, keyword, sort, category, hasCoupon).execute().body()!! }.getOrDefault(listOf()) }, callback)

    fun loadImages(urls: List<String>, callback: (List<Bitmap>) -> Unit) = load({ urls.map { BitmapFactory.decodeStream(URL(it).openStream()) } }, callback)
}
