/*
 * BaseApplication stores itself in a static field when it is constructed, so code that has no
 * Context can reach it. BaseFragment inflates the layout that the subclass names, then calls
 * initView, setListener and loadData in that order on each new view.
 */
package com.template.common.base

import android.os.Bundle
import android.view.*
import androidx.fragment.app.Fragment

class BaseApplication : android.app.Application() {
    companion object {
        /**
         * Reading this before the Application is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    init {
        instance = this
    }
}

abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    open fun setListener() {}

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = inflater.inflate(getLayoutId(), container, false)!!

    override fun onViewCreated(view: View, state: Bundle?) {
        initView(view)
        setListener()
        loadData()
    }
}
