package com.syrifen.template.adapter

// A row per product: its title and price.
class ProductAdapter(context: android.content.Context, type: Int) : com.template.common.adapter.BaseRecyclerAdapter(context)
