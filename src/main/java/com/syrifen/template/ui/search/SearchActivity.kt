package com.syrifen.template.ui.search

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.syrifen.template.R
import com.template.user.utils.ARouterUtil

// 搜索：输入关键词，回车后列出匹配的商品
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editText = EditText(this)
        editText.setHint(R.string.txt_search_hint)
        editText.isSingleLine = true
        editText.setOnEditorActionListener { view, _, _ ->
            ARouterUtil.toContainerActivity2("/app/ProductChildFragment", "${view.text}")
            true
        }
        setContentView(editText, android.view.ViewGroup.LayoutParams(-1, -2))
    }
}
