package com.tb.tran

import android.os.Looper
import org.junit.Assert.assertTrue
import com.tb.tran.db.TranslateData
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.time.Duration
import java.nio.file.Files

/** Runs the app under Robolectric against the stand-in server in stubs/, on a copy of its data. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /** Each test gets a fresh app, so the database singleton is opened anew on its files. */
    @Before
    fun newDatabase() {
        val instance = TranslateData::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as TranslateData?)?.close()
        instance.set(null, null)
    }

    companion object {
        val data: File = Files.createTempDirectory("stub").toFile()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (System.getProperty("stub.data") != null) return
            File("stubs/server").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
            System.setProperty("stub.data", data.path)
            val url = "http://127.0.0.1:" + StubServer.start(0)
            System.setProperty("API_BASE_URL", "$url/")
            System.setProperty("TRANSLATE_URL", "$url/translate?&doctype=json&type=AUTO&i=")
            System.setProperty("LC_SERVER_URL", url)
        }

        /** Runs the main looper's clock on until the condition holds, as answers arrive from other threads. */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
