/*
 * Empty custom View that XML layouts can inflate through its generated constructors.
 */
package com.tb.tran.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BangView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
)  : View(context, attrs)
