/*
 * Gives IBaseResult a concrete reply type in which only code 200 counts as success.
 */
package com.tb.tran.bean

import com.tb.base.base.IBaseResult

/** The app server's reply: {"code":200,"msg":"success","data":...}. */
class BaseResult<T>(override val code: Int, override val msg: String?, override val data: T) : IBaseResult<T> {
    override fun isSuccess() = code == 200
}
