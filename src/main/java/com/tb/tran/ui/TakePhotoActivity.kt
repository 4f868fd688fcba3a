/*
 * Lets the user pick or shoot one image, runs OCR translation on it through DataViewModel, and
 * shows the result with each paragraph header styled. from and to hold the language pair, which a
 * tap on the top row swaps; both are read when the OCR request starts. onActivityResult stores the
 * chosen path, previews the image and starts the request. The LiveData observer then formats the
 * regions, shows them and saves the text with that path through the translate DAO.
 */
package com.tb.tran.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tb.base.base.BaseMVActivity
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.tran.R
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.databinding.ActivityTakePhotoBinding
import com.tb.tran.db.TranslateData
import com.tb.tran.http.DataViewModel
import com.tb.tran.uts.selPic.SelectPicGlideEngine
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult

class TakePhotoActivity : BaseMVActivity<DataViewModel, ActivityTakePhotoBinding>() {

    /**
     * Path of the last picked image, saved with the result; it stays empty until a picture is
     * chosen.
     */
    var path = ""
    var from = "中文"
    var to = "英文"

    override fun layoutId() = R.layout.activity_take_photo

    override fun initView() {
        super.initView()
        setTitle("随手拍")
        mDataBinding.apply {
            ivAddPhoto.setOnClickListener {
                openGallery()
            }

            // A swap only affects the next OCR request; a result already on screen is not
            // translated again.
            llTop.setOnClickListener {
                val temp = to
                to = from
                from = temp
                tvFrom.text = from
                tvTo.text = to
            }

            // Each new result is rebuilt into styled text: every header, from the start of a 段落
            // marker through its colon, turns grey at size 35 and is underlined up to but not
            // including the colon.
            mViewModel.ocrTranslateResultLd.observe(this@TakePhotoActivity) {
                val result = getResult(it)
                val style = SpannableString(result)

                var iEnd = 0
                var iStart = -1
                // For text starting with 段落1：, iStart is 0 and the colon sits at index 3, so iEnd
                // is 4. Styling covers 0..4, the underline covers 0..3, and the next search starts
                // at 4. When no further marker exists, iStart is -1 and the loop breaks before any
                // span is set.
                while (iEnd < result.length && iEnd >= 0) {
                    iStart = result.indexOf("段落", iEnd)
                    // Searching for the colon from iStart finds the one getResult writes right
                    // after the paragraph number, not the later 翻译： colon.
                    iEnd = result.indexOf("：", iStart) + 1
                    if (iStart < 0){
                        break
                    }
                    val cs = ForegroundColorSpan(Color.parseColor("#808080"))
                    val ys = AbsoluteSizeSpan(35)
                    val us = UnderlineSpan()
                    style.setSpan(ys, iStart, iEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    style.setSpan(
                        cs,
                        iStart,
                        iEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    style.setSpan(
                        us,
                        iStart,
                        iEnd - 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                tvResult.text = style

                // Only the plain string is saved, so the spans are not stored; the bean gets 2 and
                // an empty string as its first two arguments.
                TranslateData.getInstance().translateDao().saveData(
                    TranslateResultBean(
                        2,
                        "",
                        style.toString(),
                        path
                    )
                )

            }
        }
    }

    /**
     * Builds one block per OCR region, numbered from 1: a header line 段落N：, the recognised text, a
     * line of 翻译： plus the translation, then a blank line. No regions gives an empty string.
     */
    private fun getResult(result: OCRTranslateResult): String {
        val builder = StringBuilder()
        var i = 1
        for (region in result.regions) {
            // trimIndent drops the blank first and last lines and the common indent, leaving just
            // the header followed by one newline.
            builder.append(
                """
                段落$i：
                
                """.trimIndent()
            )
            builder.append(region.context)
            builder.append("\n")
            builder.append("翻译：").append(region.tranContent).append("\n")
            builder.append("\n")
            i++
        }
        return builder.toString()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picker request is handled; cancelling leaves the
        // previous image, path and result in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (!selectList.isNullOrEmpty()) {
                    // Selection is single, so only the first item is read; the compressed file is
                    // used when the picker produced one.
                    val media = selectList[0]
                    val path = if (media.isCompressed()) {
                        media.compressPath
                    } else {
                        media.realPath
                    }
                    this.path = path
                    ImageLoadUtils.getInstance()
                        .loadLocalPic(path, mDataBinding.ivAddPhoto)
                    // The language pair is read at this moment, so a swap made afterwards does not
                    // change this request.
                    mViewModel.ocrTranslate(mContext, path, from, to)
                }
            }
        }
    }

    /**
     * Opens the picker for images only, one at a time, with a camera entry, no crop or preview,
     * and compression on; the result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .loadImageEngine(SelectPicGlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .previewImage(false)
            .isCamera(true)
            .enableCrop(false)
            .circleDimmedLayer(true)
            .compress(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .compressQuality(100)
            .previewEggs(false)
            .cutOutQuality(100)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    companion object {
        /**
         * Starts the screen with no extras; all of its input comes from the picker.
         */
        fun startAc(context: Context) {
            val intent = Intent(context, TakePhotoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
