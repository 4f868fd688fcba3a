/*
 * Saves history rows of chosen types and checks what each history tab shows. save stamps row n
 * with createTime n minutes after the epoch, and time formats that same instant as the screen's
 * label, so expected and listed rows match. tab starts a fresh HistoryActivity, selects a tab and
 * waits until its fragment's list has child views.
 */
package com.tb.tran

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.db.TranslateData
import com.tb.tran.ui.history.HistoryActivity
import com.tb.tran.ui.history.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The history screen's three tabs, paging and empty view. */
class HistoryTest : AppTest() {
    /**
     * Rows get from "f<type>.<n>" and to "t<type>.<n>"; for example, save(3, 2) makes f3.1 at
     * minute 1 and f3.2 at minute 2.
     */
    private fun save(type: Int, n: Int, path: String? = null) = (1..n).forEach {
        TranslateData.getInstance().translateDao().saveData(
            TranslateResultBean(type, "f$type.$it", "t$type.$it", path).apply { createTime = Date(it * 60_000L) })
    }

    /** Selects tab i of a started HistoryActivity and waits for its fragment's list (rows or the empty view). */
    private fun tab(i: Int): HistoryFragment {
        val ac = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        ac.mDataBinding.tabLayout.getTabAt(i)!!.select()
        lateinit var f: HistoryFragment
        // Tab i holds the fragment of type i + 1. Elvis binds tighter than >, so a fragment not
        // yet added, or a list not yet laid out, counts as 0 children.
        waitFor {
            ac.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().find { it.type == i + 1 }
                ?.also { f = it }?.mDataBinding?.rvList?.childCount ?: 0 > 0
        }
        return f
    }

    /**
     * Each row becomes its visible TextViews' texts joined by "|", so hidden fields do not appear.
     */
    private fun rows(f: HistoryFragment) = f.mDataBinding.rvList.children.map { row ->
        (row as ViewGroup).children.filter { it is TextView && it.visibility == View.VISIBLE }.joinToString("|") { (it as TextView).text }
    }.toList()

    private fun time(min: Int) = "查找时间:" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(min * 60_000L))

    @Test
    fun eachTabListsItsOwnTypeNewestFirst() {
        save(1, 2); save(3, 2)
        // Newest first: minute 2 comes before minute 1, and the type 3 rows stay out of tab 0.
        assertEquals(listOf("原文:f1.2|译文:t1.2|${time(2)}", "原文:f1.1|译文:t1.1|${time(1)}"), rows(tab(0)))
        assertEquals(listOf("原文:f3.2|译文:t3.2|${time(2)}", "原文:f3.1|译文:t3.1|${time(1)}"), rows(tab(2)))
    }

    @Test
    fun photoRowShowsIconAndHidesOriginal() {
        val png = File.createTempFile("photo", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        save(2, 1, png.path)
        val f = tab(1)
        // The photo row shows only the translation and the time.
        assertEquals(listOf("译文:t2.1|${time(1)}"), rows(f))
        val icon = (f.mDataBinding.rvList.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        assertEquals(View.VISIBLE, icon.visibility)
        // The icon's image arrives later, so waitFor pumps the main looper until it is set.
        waitFor { icon.drawable != null }
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        save(1, 25)
        val f = tab(0)
        // 25 rows are saved but the first page holds 20.
        assertEquals(20, f.adapter.data.size)
        f.mDataBinding.refresh.autoLoadMore()
        waitFor { f.adapter.data.size > 20 }
        assertEquals((25 downTo 1).map { "f1.$it" }, f.adapter.data.map { it.from })
    }

    @Test
    fun emptyTabShowsEmptyView() {
        save(1, 1)
        // The empty view's text is the single row, even though a type 1 row exists.
        assertEquals(listOf("暂无历史记录"), rows(tab(2)))
    }
}
