/*
 * Base fragment that inflates a data-binding layout, creates the ViewModel named by the subclass's
 * first type argument, and loads data once on first resume. onCreateView sets mDataBinding and
 * then mViewModel before calling initView, so both are ready there.
 */
package com.tb.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mContext: Context get() = requireContext()
    private var loaded = false

    abstract fun layoutId(): Int
    open fun initView(savedInstanceState: Bundle?) {}
    open fun lazyLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // vmClass reads the direct superclass's first generic argument, so the subclass has to
        // extend BaseFragment with concrete types.
        mViewModel = ViewModelProvider(this)[vmClass<VM>()]
        initView(savedInstanceState)
        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // loaded lives on the fragment, not on its view, so lazyLoadData runs once per instance
        // even when the view is recreated.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    /**
     * Ends both refresh and load-more, so one call covers either gesture.
     */
    fun finishRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }
}
