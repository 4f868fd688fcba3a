/*
 * Builds one Retrofit instance lazily, reading the base URL from Settings on the first create call
 * and converting JSON with Gson.
 */
package com.tb.base.network

import com.tb.base.utils.Settings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Settings.get("API_BASE_URL"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getInstance() = this

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
