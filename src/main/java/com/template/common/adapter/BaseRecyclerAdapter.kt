/*
 * Shows any list of objects as one plain TextView row per item, with the text taken from toString,
 * and reports row taps to at most one listener. updateData replaces the whole list and redraws
 * every row. FragmentViewPagerAdapter gives a ViewPager2 a fixed list of fragments that already
 * exist.
 */
package com.template.common.adapter

import android.content.Context
import android.view.*
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseRecyclerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val datas = mutableListOf<Any>()
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateData(list: List<Any>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = datas.size

    /**
     * Every view type gets a bare TextView. The layout manager supplies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "${datas[position]}"
        // With no listener set, a tap does nothing. Each bind replaces the row's earlier click
        // handler.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, position) }
    }
}

class FragmentViewPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    /**
     * Returns the stored instance for that position instead of creating a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
