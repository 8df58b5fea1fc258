package com.template.common.data.net

import java.io.Serializable

data class Product(val title: String, val price: String, val pict_url: String) : Serializable {
    override fun toString() = "$title\n¥$price"
}
