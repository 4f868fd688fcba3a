/*
 * Shape of a server reply that BaseModel.netCall unwraps through isSuccess.
 */
package com.tb.base.base

interface IBaseResult<T> {
    val code: Int
    val msg: String?
    val data: T
    fun isSuccess(): Boolean
}
