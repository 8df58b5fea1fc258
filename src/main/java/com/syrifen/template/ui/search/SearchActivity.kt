package com.syrifen.template.ui.search

// 搜索: its search has not landed yet, so it shows nothing.
class SearchActivity : androidx.appcompat.app.AppCompatActivity()
