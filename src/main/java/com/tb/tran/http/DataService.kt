/*
 * Retrofit endpoints: a fixed-path daily study request, and a search whose full URL is given per
 * call.
 */
package com.tb.tran.http

import com.tb.tran.bean.BaseResult
import com.tb.tran.bean.OnDayStudy
import com.tb.tran.bean.TranslateBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface DataService {

    @GET("translation/getOneDayStudy")
    suspend fun getOneDayStudy(): BaseResult<OnDayStudy>

    /**
     * Requests an uncompressed response body.
     */
    @GET
    @Headers("Accept-Encoding:identity")
    suspend fun searchKey(@Url url: String): TranslateBean
}
