/*
 * Qualifier marking the String binding for the test backend base URL.
 */
package com.renlator.ada.core.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TestBaseUrl
