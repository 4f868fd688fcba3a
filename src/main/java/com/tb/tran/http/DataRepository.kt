/*
 * Wraps DataService: the daily study fetch goes through netCall, searchKey calls it directly.
 */
package com.tb.tran.http

import com.tb.base.base.BaseModel

class DataRepository(private val service: DataService) : BaseModel() {

    suspend fun searchKey(url: String) = service.searchKey(url)

    suspend fun getOneDayStudy() = netCall {
        service.getOneDayStudy()
    }
}
