/*
 * A Fragment with no view of its own, created through getInstance.
 */
package com.syrifen.template.ui.discover

// 按关键词列出商品: its list has not landed yet, so it shows nothing.
class ProductChildFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun getInstance(title: String) = ProductChildFragment()
    }
}
