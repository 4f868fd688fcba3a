/*
 * Feeds a generated PNG to TakePhotoActivity through the picker's result and checks the local
 * server's OCR translation. pick writes a 40x30 image, clicks the add-photo view, checks that it
 * asked for ACTION_GET_CONTENT, and answers with a file uri to the PNG.
 */
package com.tb.tran

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import com.tb.tran.db.TranslateData
import com.tb.tran.ui.TakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An image picked through the returned intent is OCR-translated, shown and saved. */
class TakePhotoTest : AppTest() {
    init { // FileProvider keeps its roots in a static map across tests; each test has its own data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
    private val photo = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()

    private fun pick(dot: Boolean) {
        val file = File.createTempFile("photo", ".png")
        // Without the dot every pixel is zero, which is the image the second test expects to be
        // rejected as having no text.
        val image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { if (dot) setPixel(5, 5, Color.WHITE) }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.mDataBinding.ivAddPhoto.performClick()
        val picker = shadowOf(photo).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(photo).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun pickedImageIsTranslatedShownAndSaved() {
        pick(dot = true)
        // Waits for either outcome, so a failure toast ends the wait early and then fails the next
        // assertion.
        waitFor { photo.mDataBinding.tvResult.text.isNotEmpty() || ShadowToast.getTextOfLatestToast() != null }
        assertNull(ShadowToast.getTextOfLatestToast())
        // Each paragraph is a numbered heading, the recognised text, the translation and a blank
        // line.
        assertEquals("段落1：\n图片 40x30 像素\n翻译：[中文→英文] image 40x30 px\n\n", photo.mDataBinding.tvResult.text.toString())
        val rows = TranslateData.getInstance().translateDao().selectTranslateByType(2, 0)
        // The saved type 2 row holds the path of the image the activity used.
        assertEquals(listOf(photo.path), rows.map { it.path })
    }

    @Test
    fun imageTheClientRejectsToastsAndSavesNothing() {
        pick(dot = false)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("翻译失败图片中没有文字", ShadowToast.getTextOfLatestToast())
        // A rejected image leaves the result empty and saves no row.
        assertEquals("", photo.mDataBinding.tvResult.text.toString())
        assertEquals(0, TranslateData.getInstance().translateDao().selectTranslateByType(2, 0).size)
    }
}
