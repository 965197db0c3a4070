/*
 * Creates a Retrofit AgentApi over OkHttp with Gson conversion, attaching the caller's token to
 * each request.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the AgentApi client for a server; every request carries the provider's bearer token. */
object ClientFactory {
    @JvmStatic
    fun create(url: String, tokenProvider: () -> String?): AgentApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = tokenProvider()
                // The provider is asked again on every request, so a changed token applies to
                // later calls; a null or empty token sends the request without an Authorization
                // header.
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .build()
        // The URL is trimmed and given a trailing slash when it lacks one, because Retrofit's
        // baseUrl expects one.
        return Retrofit.Builder()
            .baseUrl(if (url.trim().endsWith("/")) url.trim() else url.trim() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AgentApi::class.java)
    }
}
