/*
 * Shows one category of translation history as a paged list. onCreate turns the tab position from
 * newInstance into type, and lazyLoadData makes the first request. Pull-to-refresh resets the view
 * model's pageIndex to 1, and load-more raises it. Each list posted to historyLd then replaces the
 * adapter data when pageIndex is 1, or is appended otherwise.
 */
package com.tb.tran.ui.history

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tb.base.base.BaseFragment
import com.tb.tran.R
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.databinding.FragmentHistoryBinding
import com.tb.tran.databinding.LayoutHistoryItemBinding
import com.tb.tran.http.DataViewModel

class HistoryFragment : BaseFragment<DataViewModel, FragmentHistoryBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(type: Int): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 when the fragment has no arguments, e.g. when it is not created through newInstance.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tab positions are 0-based, history types start at 1
        arguments?.let {
            type = it.getInt("type") + 1
        }

    }

    /**
     * Binds each TranslateResultBean to the item layout's bean variable; if dataBinding is null,
     * the row is left unbound.
     */
    val adapter = object : BaseQuickAdapter<TranslateResultBean, BaseDataBindingHolder<LayoutHistoryItemBinding>>(R.layout.layout_history_item) {
        override fun convert(holder: BaseDataBindingHolder<LayoutHistoryItemBinding>, item: TranslateResultBean) {
            holder.dataBinding?.bean = item
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex = 1
                mViewModel.getHistory(type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex ++
                mViewModel.getHistory(type)
            }
        })
        mViewModel.historyLd.observe(this) {
            // Stops the refresh or load-more indicator before the list changes.
            finishRefresh(mDataBinding.refresh)
            // Reads pageIndex when the data arrives, so a page-1 result replaces the list and, for
            // example, page 3 is appended after pages 1 and 2.
            if (mViewModel.pageIndex == 1) adapter.data.clear()
            adapter.addData(it)
            // The empty layout is set only when the list is still empty after the new data is
            // added.
            if(adapter.data.size == 0){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHistory(type)
    }

    override fun layoutId(): Int = R.layout.fragment_history

}
