/*
 * Formats time values as text.
 */
package com.tb.tran.uts

import java.text.SimpleDateFormat
import java.util.Date

object TimeFormat {
    @JvmStatic
    fun getYmd(time:String):String{
        // Returns the text before the first space, or the whole string if it has no space.
        return time.split(" ")[0]
    }
    @JvmStatic
    fun formatTime(time: Date):String{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(time)
    }

}
