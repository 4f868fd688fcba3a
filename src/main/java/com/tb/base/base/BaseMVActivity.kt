/*
 * Base activity that sets a data-binding layout as its content, creates the ViewModel named by the
 * subclass's first type argument, and shows a non-cancelable progress dialog while a
 * BaseViewModel's loading is true. onCreate runs those steps, then sets up the action bar from
 * isCanBack and isShowTitle, then calls initView and initData, so both hooks see the binding and
 * the ViewModel ready.
 */
package com.tb.base.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Reads the first type argument of the receiver's direct superclass; e.g. for a subclass of
 * BaseMVActivity<XViewModel, XBinding> it yields XViewModel, and a superclass without type
 * arguments fails the cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.vmClass() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

abstract class BaseMVActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mContext: Context get() = this
    // Built on first use, so an activity whose ViewModel never signals loading creates no dialog.
    private val loadingDialog by lazy {
        AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).create()
    }

    abstract fun layoutId(): Int
    open fun initView() {}
    open fun initData() {}
    open fun isCanBack() = true
    open fun isShowTitle() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, layoutId())
        mViewModel = ViewModelProvider(this)[vmClass<VM>()]
        (mViewModel as? BaseViewModel)?.loading?.observe(this) {
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(isCanBack())
            if (!isShowTitle()) hide()
        }
        initView()
        initData()
    }

    fun setLeftMenu(@LayoutRes layout: Int, block: () -> Unit) {
        // Clicking anywhere on the inflated view runs block; without an action bar, the view is
        // inflated but never shown.
        val view = layoutInflater.inflate(layout, null).apply { setOnClickListener { block() } }
        supportActionBar?.run {
            setCustomView(view, ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
            setDisplayShowCustomEnabled(true)
        }
    }

    // The up arrow enabled by isCanBack just finishes the activity.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
