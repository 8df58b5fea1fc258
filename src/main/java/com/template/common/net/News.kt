/*
 * A news item's title and body, serializable and compared by value.
 */
package com.template.common.net

data class News(val title: String, val content: String) : java.io.Serializable
