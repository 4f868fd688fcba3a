package com.tb.tran.uts

import java.io.File

object FileUtils {
    /** The file's bytes; a missing file throws FileNotFoundException. */
    @JvmStatic
    fun getContent(path: String): ByteArray = File(path).readBytes()
}
