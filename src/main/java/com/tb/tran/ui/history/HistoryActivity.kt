/*
 * Shows a three-page ViewPager2 in which each page is a HistoryFragment built for its tab
 * position. A TabLayoutMediator labels the tabs from tags and keeps them in step with the pager.
 * initView attaches the mediator and onDestroy detaches it, so initView must run first or the
 * lateinit access throws.
 */
package com.tb.tran.ui.history

import android.content.Context
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.tran.R
import com.tb.tran.databinding.ActivityHistoryBinding

class HistoryActivity : BaseMVActivity<NoViewModel, ActivityHistoryBinding>() {

    companion object {

        fun startAc(context: Context) {
            val intent = Intent(context, HistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Tab titles in page order; the size also sets the page count, so adding an entry adds a page.
     */
    val tags = arrayOf("文本直译", "随手拍", "语音翻译")
    lateinit var mediator: TabLayoutMediator

    override fun initView() {
        super.initView()
        setTitle("历史记录")
        mDataBinding.vpPage.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Built with the activity's lifecycle, so pages are created and restored through
        // supportFragmentManager.
        mDataBinding.vpPage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = tags.size

            override fun createFragment(position: Int) = HistoryFragment.newInstance(position)
        }
        mediator = TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.vpPage) { tab, position ->
            tab.text = tags[position]
        }
        mediator.attach()
    }

    override fun layoutId(): Int = R.layout.activity_history

    override fun onDestroy() {
        super.onDestroy()
        mediator.detach()
    }

}
