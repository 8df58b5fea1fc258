/*
 * One product's title, price and picture URL as strings, serializable.
 */
package com.template.common.data.net

data class Product(val title: String, val price: String, val pict_url: String) : java.io.Serializable
