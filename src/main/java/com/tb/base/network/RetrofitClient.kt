package com.tb.base.network

import com.tb.base.utils.Settings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Settings.get("API_BASE_URL"))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getInstance() = this

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
