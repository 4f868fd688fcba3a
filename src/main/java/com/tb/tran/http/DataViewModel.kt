/*
 * Runs the translation screens. Text lookups and the daily study item go through a repository
 * built on first use. Speech and image translation encode audio or a JPEG as Base64 and pass it to
 * the Youdao SDK, and history pages are read from the local database. Each request runs inside
 * launchGo, and results reach observers through the MutableLiveData fields: direct assignment
 * inside launchGo, postValue from SDK callbacks. getHistory reads pageIndex but never changes it,
 * so callers must set it before asking for a page.
 */
package com.tb.tran.http

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.tb.base.base.BaseViewModel
import com.tb.base.ext.showToast
import com.tb.base.network.RetrofitClient
import com.tb.base.utils.Settings
import com.tb.tran.bean.OnDayStudy
import com.tb.tran.bean.TranslateBean
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.db.TranslateData
import com.tb.tran.uts.FileUtils
import com.tb.tran.uts.ImageUtils
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.app.Language
import com.youdao.sdk.common.Constants
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import com.youdao.sdk.ydonlinetranslate.SpeechTranslate
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateParameters
import com.youdao.sdk.ydtranslate.Translate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import com.youdao.sdk.ydtranslate.TranslateListener
import java.io.ByteArrayOutputStream
import java.io.File

class DataViewModel : BaseViewModel() {

    /**
     * Built on first access, so the Retrofit service is created only when searchKey or
     * getOneDayStudy first runs; getHistory never touches it.
     */
    internal val dataRepository: DataRepository by lazy {
        DataRepository(RetrofitClient.getInstance().create(DataService::class.java))
    }

    /**
     * One-based page number read by getHistory; nothing in this class increments or resets it.
     */
    var pageIndex: Int = 1
    val translateLd = MutableLiveData<TranslateBean>()
    val oneDayLd = MutableLiveData<OnDayStudy>()
    val vTranslateLd = MutableLiveData<Translate>()
    val ocrTranslateResultLd = MutableLiveData<OCRTranslateResult>()
    val historyLd = MutableLiveData<List<TranslateResultBean>>()

    fun searchKey(key: String) {
        launchGo ({
            // The key is concatenated as is onto the stored TRANSLATE_URL value, so the full
            // request URL is assembled here rather than in the service.
            translateLd.value =  dataRepository.searchKey(Settings.get("TRANSLATE_URL") + key)

        }) }

    fun getOneDayStudy() {
        launchGo ({ oneDayLd.value = dataRepository.getOneDayStudy() }, isShowDialog = false) }

    fun commit(audioPath: String, from: String, to: String) {

        launchGo ({
            var filesBytes: ByteArray ?= null
            try {
                filesBytes = FileUtils.getContent(audioPath)
            } catch (e: Exception) {
                e.printStackTrace()
                "请先录制语音奥!!!".showToast
                // A missing or unreadable recording ends this request early, so no SDK call is
                // made.
                return@launchGo
            }
            val bastr = EncryptHelper.getBase64(filesBytes)
            // Any label other than 中文 gives an English source and any label other than 英文 gives a
            // Chinese target, so 中文 to 中文 still requests Chinese to Chinese.
            val fromLanguage = if ("中文" == from) Language.CHINESE else Language.ENGLISH

            val toLanguage = if ("英文" == to) Language.ENGLISH else Language.CHINESE

            val parameters = SpeechTranslateParameters.Builder()
                .source("youdaovoicetranslate")
                .from(fromLanguage)
                .to(toLanguage)
                .rate(Constants.RATE_16000)
                .voice(Constants.VOICE_NEW)
                .timeout(100000)
                .build()
            // The lookup reports through the listener instead of returning, so this launchGo block
            // finishes before any translation arrives; the request id is a fixed string.
            SpeechTranslate.getInstance(parameters).lookup(
                bastr, "requestId",
                object : TranslateListener {
                    // Batch results are ignored; only the single-result overload below publishes
                    // data.
                    override fun onResult(results: List<Translate>, inputs: List<String>, errors: List<TranslateErrorCode>, requestId: String) {
                    }

                    override fun onResult(result: Translate, input: String, requestId: String) {
                        val translations = result.translations
                        Log.i("tag------->", "翻译完成:$translations")
                        Log.i("tag------->", "翻译完成:" + result.query)



                        // postValue hands the result to the main thread, so this callback may run
                        // on any thread.
                        vTranslateLd.postValue(result)


                    }

                    override fun onError(error: TranslateErrorCode, requestId: String) {
                        ArchTaskExecutor.getInstance().postToMainThread { ("翻译失败" + error).showToast }
                    }
                })
        })

    }


    fun ocrTranslate(context: Context, path: String, from: String, to: String) {

        launchGo ({
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //适配android7.0，FileProvider是ContentProvider的子类，此处采用uri方式共享资源
                FileProvider.getUriForFile(context, "com.chtq.translate.provider", File(path))
            } else {
                Uri.fromFile(File(path))
            }
            val scaleBitmap = ImageUtils.compressBitmap(context, uri)
            val baos = ByteArrayOutputStream()
            //设置位图的压缩格式，质量为100%，并放入字节数组输出流中
            var com = 100
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, com, baos)
            //将字节数组输出流转化为字节数组byte[]
            var bytArr = baos.toByteArray()


            var base64 = EncryptHelper.getBase64(bytArr)
            // 逐步降低质量，直到Base64长度不超过上限
            var length = base64.length
            // The limit is 1,468,006.4 Base64 characters, about 1.1 MB of JPEG since Base64 adds a
            // third. If quality 100 yields 2,000,000 characters, the bitmap is re-encoded at 90,
            // then 80, and so on until the string fits.
            while (length > 1024 * 1024 * 1.4) {
                com -= 10
                val baos1 = ByteArrayOutputStream()
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, com, baos1)
                val bytArr1 = baos1.toByteArray()
                base64 = EncryptHelper.getBase64(bytArr1)
                length = base64.length
            }






            val fromLanguage = if ("中文" == from) Language.CHINESE else Language.ENGLISH

            val toLanguage = if ("英文" == to) Language.ENGLISH else Language.CHINESE

            // OCR gets a 6000 timeout while speech gets 100000, both in the SDK's units.
            val parameters = OcrTranslateParameters.Builder().timeout(6000).from(fromLanguage ).to(toLanguage ).build()
            OcrTranslate.getInstance(parameters).lookup(
                base64, "requestid",
                object : OcrTranslateListener {
                    override fun onError(error: TranslateErrorCode?, requestId: String?) {

                        ArchTaskExecutor.getInstance().postToMainThread { ("翻译失败" + error?.message).showToast }

                    }


                    // A null result leaves ocrTranslateResultLd unchanged, so observers keep
                    // showing the previous OCR result.
                    override fun onResult(result: OCRTranslateResult?, input: String?, requestId: String?) {
                        if (result != null) {
                            ocrTranslateResultLd.postValue(result)

                            Log.i("tag", result.toString())
                        } else {

                            ("未获取到结果").showToast

                        }

                    }
                }
            )
        })
    }

    fun getHistory(type: Int) {
        launchGo ({
            // Pages hold the DAO's 20 rows and pageIndex starts at 1, so the offset is
            // (pageIndex - 1) × 20. For example, page 3 starts at row 40.
            historyLd.value = TranslateData.getInstance().translateDao().selectTranslateByType(type,(pageIndex-1)*20)
        }, isShowDialog = false)
    }
}
