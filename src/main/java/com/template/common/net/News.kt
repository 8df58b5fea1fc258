package com.template.common.net

import java.io.Serializable

data class News(val title: String, val content: String) : Serializable {
    override fun toString() = "$title\n$content"
}
