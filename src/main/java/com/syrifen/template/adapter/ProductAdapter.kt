/*
 * Subclasses BaseRecyclerAdapter and keeps its text rows and row-tap reporting as they are.
 */
package com.syrifen.template.adapter

class ProductAdapter(context: android.content.Context, type: Int) : com.template.common.adapter.BaseRecyclerAdapter(context)
