/*
 * Holds two nullable strings, cnInfo and enInfo, and has no behaviour.
 */
package com.tb.tran.bean

class OnDayStudy(val cnInfo: String?, val enInfo: String?)
