/*
 * Runs the main translation screen. Text typed into the search box is trimmed and handed to
 * DataViewModel, and the translateLd result is shown and stored in the local TranslateData
 * history. On start it asks the view model for the daily study item, which comes back through
 * oneDayLd. Menu entries open the photo, recording, history and web-page screens; the first two
 * open only after RxPermissions reports that their permissions are granted.
 */
package com.tb.tran.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import com.tb.base.base.BaseMVActivity
import com.tb.base.common.MyWebActivity
import com.tb.base.ext.getShowToast
import com.tb.base.ext.isEmpty
import com.tb.tran.R
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.databinding.ActivityMainBinding
import com.tb.tran.db.TranslateData
import com.tb.tran.http.DataViewModel
import com.tb.tran.ui.history.HistoryActivity
import com.tbruyelle.rxpermissions3.RxPermissions

class MainActivity : BaseMVActivity<DataViewModel, ActivityMainBinding>() {

    /**
     * Display labels for the language pair. Only the swap handler reads or writes them, so they
     * never reach searchKey.
     */
    var from = "中文"
    var to = "英文"

    override fun layoutId(): Int {

        return R.layout.activity_main
    }

    override fun initData() {
        // The answer arrives asynchronously and is rendered by the oneDayLd observer registered in
        // initView.
        mViewModel.getOneDayStudy()

    }

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun initView() {

        setTitle("翻译")

        setLeftMenu(R.layout.menu_left_more) {

            mDataBinding.drawer.openDrawer(Gravity.LEFT)
        }

        findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            //拍照

            val rxPermissions = RxPermissions(this) // where this is an Activity or Fragment instance
            // RxPermissions emits one combined boolean, which is true only when every listed
            // permission is granted; a single denial shows the toast instead.
            rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE

                )
                .subscribe { granted ->
                    if (granted) {

                        TakePhotoActivity.startAc(mContext)

                    } else { // Oups permission denied
                        "请同意相机权限".getShowToast()

                    }
                }

        }
        findViewById<TextView>(R.id.tv_take_record).setOnClickListener {
            //录音
            val rxPermissions = RxPermissions(this) // where this is an Activity or Fragment instance
            // All three permissions are needed at once; if any is refused, the toast below is
            // shown and RecordActivity is not opened.
            rxPermissions
                .request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.VIBRATE
                )
                .subscribe { granted ->
                    if (granted) {
                        RecordActivity.startAc(mContext)

                    } else { // Oups permission denied

                        "请同意录音权限".getShowToast()

                    }
                }

        }

        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            //历史记录
            HistoryActivity.startAc(mContext)

        }

        findViewById<TextView>(R.id.tv_version).setOnClickListener {

            "当前已是最新版本".getShowToast()

        }

        findViewById<TextView>(R.id.tv_secure).setOnClickListener {
            MyWebActivity.startAc(
                mContext,
                "https://privacy.example/html/policy.html",
                "隐私政策"
            )

        }

        findViewById<TextView>(R.id.tv_user_rule).setOnClickListener {
            MyWebActivity.startAc(
                mContext,
                "file:///android_asset/user_rule.html",
                "用户协议"
            )

        }

        mDataBinding.llTop.setOnClickListener {

            // Three-step swap through b: with the defaults, from becomes 英文 and to becomes 中文, and
            // both labels are refreshed to match.
            val b = to
            to = from
            from = b


            mDataBinding.tvFrom.text = from
            mDataBinding.tvTo.text = to

        }

        // Every editor action triggers a search, whatever actionId is, and returning true consumes
        // the event so the keyboard's default action does not run.
        mDataBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            searchKey()
            true
        })

        mDataBinding.llMore.setOnClickListener {
            mDataBinding.drawer.openDrawer(Gravity.LEFT)

        }

        // Only the first entry of the first result group is shown and saved, with type 1;
        // RecordActivity saves voice results with 3.
        mViewModel.translateLd.observe(this) { translateBean ->


            if (translateBean.translateResult != null && translateBean.translateResult.size > 0) {
                val         r =  translateBean.translateResult[0]
                 mDataBinding.tvResult.text = r[0].tgt

                val bean = TranslateResultBean(1, r[0].src, r[0].tgt)
                TranslateData.getInstance().translateDao().saveData(bean)
            }



        }

        mViewModel.oneDayLd.observe(this) {

            mDataBinding.tvCn.text = it.cnInfo
            mDataBinding.tvEn.text = it.enInfo


        }



    }

    private fun searchKey() {

        // Trimming first means input of only spaces counts as empty and never reaches the view
        // model.
        val searchStr : String =   mDataBinding.etSearch.text.toString().trim()

        if (searchStr.isEmpty()) {
            "请输入搜索词".getShowToast()
            return
        }
        mViewModel.searchKey(searchStr)
    }

    override fun isCanBack(): Boolean {
        return false
    }

    override fun isShowTitle(): Boolean {

        return false
    }






}
