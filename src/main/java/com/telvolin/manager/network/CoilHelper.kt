/*
 * Installs an app-wide Coil image loader that fetches images through the supplied OkHttp client
 * and crossfades them in.
 */
package com.telvolin.manager.network

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import okhttp3.OkHttpClient

object CoilHelper {

    fun setupImageLoader(client: OkHttpClient) {
        SingletonImageLoader.setSafe { context ->
            ImageLoader.Builder(context)
                .components {
                    // The call factory always returns the captured client, so image fetches share
                    // its configuration.
                    add(OkHttpNetworkFetcherFactory(callFactory = { client }))
                }
                .crossfade(true)
                .build()
        }
    }
}
