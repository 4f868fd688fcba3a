/*
 * Unwraps a server reply, returning its data on success or throwing with its message.
 */
package com.tb.base.base

open class BaseModel {
    suspend fun <T> netCall(block: suspend () -> IBaseResult<T>): T {
        val result = block()
        if (result.isSuccess()) return result.data
        throw Exception(result.msg)
    }
}
