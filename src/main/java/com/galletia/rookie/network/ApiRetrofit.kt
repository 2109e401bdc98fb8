package com.galletia.rookie.network

import app.epoxy.models.RootUrl
import app.json.MoshiFactory
import com.galletia.rookie.network.converter.RawValueConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The root URL of the REST API, ending in "/"; the API paths are relative to it. Defaults to the
 * site's root (or the system property "rookie.api.root"); a run or test against another server
 * (such as the local one) sets it before the first client is built.
 */
object ApiRootUrl {
    @JvmStatic
    @Volatile
    var value: String = System.getProperty("rookie.api.root") ?: RootUrl.rootUrl.toString()
}

/**
 * Retrofit over the given OkHttp client: the project's Moshi, RxJava 2 call adapters, enums sent
 * as their raw values.
 */
fun apiRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(ApiRootUrl.value)
    .client(okHttpClient)
    .addConverterFactory(RawValueConverterFactory())
    .addConverterFactory(MoshiConverterFactory.create(MoshiFactory.create()))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
