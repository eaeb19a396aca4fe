package com.renlator.ada.core.network

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BaseUrlProvider @Inject constructor(
    @TestBaseUrl private val testUrl: String,
    @ProdBaseUrl private val prodUrl: String
) {

    /**
     * Always returns the production URL; the injected test URL is never read here.
     */
    val baseUrl: String
        get() = prodUrl
}
