/*
 * Dagger module that builds the app's single HTTP stack. It provides an OkHttp client with the
 * token and logging interceptors, and one Retrofit instance that uses Gson and takes its base URL
 * from BaseUrlProvider. It also provides one proxy per API service interface, each created from
 * that Retrofit. Every binding is a singleton, so all services share the same client, connection
 * pool and interceptors. The two URL strings are bound under qualifiers so Dagger can tell the two
 * String bindings apart.
 */
package com.renlator.ada.core.network

import com.renlator.ada.core.util.Logger
import com.renlator.ada.data.remote.ChatApiService
import com.renlator.ada.data.remote.CommonApiService
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.data.remote.LoginApiService
import com.renlator.ada.data.remote.MemberApiService
import com.renlator.ada.data.remote.PayApiService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    /**
     * Only BaseUrlProvider consumes this, and its baseUrl getter never reads it.
     */
    @Provides
    @Singleton
    @TestBaseUrl
    fun provideTestBaseUrl(): String = "https://test-api.chatapp.example"

    @Provides
    @Singleton
    @ProdBaseUrl
    fun provideProdBaseUrl(): String = "https://api.chatapp.example"

    @Provides
    @Singleton
    fun provideOkHttpClient(
        tokenInterceptor: TokenInterceptor
    ): OkHttpClient {
        val logging =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                try {
                    Logger.d("OkHttpClient", message)
                } catch (e: Exception) {
                    Logger.e("OkHttpClient", "log failed ${e.message}")
                }
            })
                .apply {
                    level = HttpLoggingInterceptor.Level.BODY
                    // keep the user token out of the request log
                    redactHeader("Authorization")
                }

        // Application interceptors run in the order they are added, so the logger sees the headers
        // TokenInterceptor adds, and the redaction above applies to its Authorization value.
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(logging)
            .build()
    }

    /**
     * baseUrl is read once here; because Retrofit is a singleton, setting ada.backend.url after it
     * is built has no effect.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        baseUrlProvider: BaseUrlProvider,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrlProvider.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().create()
            )
        )
        .build()

    /**
     * Each retrofit.create returns a proxy whose calls all go through the shared OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideLoginApiService(retrofit: Retrofit): LoginApiService =
        retrofit.create(LoginApiService::class.java)

    @Provides
    @Singleton
    fun provideCommonApiService(retrofit: Retrofit): CommonApiService =
        retrofit.create(CommonApiService::class.java)

    @Provides
    @Singleton
    fun provideExploreApiService(retrofit: Retrofit): ExploreApiService =
        retrofit.create(ExploreApiService::class.java)

    @Provides
    @Singleton
    fun provideChatApiService(retrofit: Retrofit): ChatApiService =
        retrofit.create(ChatApiService::class.java)

    @Provides
    @Singleton
    fun providePayApiService(retrofit: Retrofit): PayApiService =
        retrofit.create(PayApiService::class.java)

    @Provides
    @Singleton
    fun provideMemberApiService(retrofit: Retrofit): MemberApiService =
        retrofit.create(MemberApiService::class.java)
}
