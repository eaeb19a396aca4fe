package com.renlator.ada.core.network

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BaseUrlProvider @Inject constructor(
    @TestBaseUrl private val testUrl: String,
    @ProdBaseUrl private val prodUrl: String
) {

    /**
     * The production URL unless the ada.backend.url system property is set; the test URL is never read here.
     */
    val baseUrl: String
        get() = System.getProperty("ada.backend.url") ?: prodUrl
}
