/*
 * Factory functions build the app's HTTP stack: one OkHttp client with fixed timeouts and three
 * interceptors, plus two Retrofit services that share ServerConfig.baseUrl(). provideOkHttpClient
 * builds the client through createClientBuilder, and both service factories take that client as a
 * parameter, so every call from either service passes through the same interceptor chain. The
 * services differ only in converter: KaburoidService uses scalars, while ClientConfigApi uses
 * Moshi. Nothing here caches instances, so each call returns a new object.
 */
package app.di

import android.app.Application
import android.content.Context
import android.os.Build
import app.api.ClientConfigApi
import app.api.KaburoidService
import app.api.SessionRefreshInterceptor
import app.api.ShiftJisInterceptor
import app.eventflow.AppEventChannel
import app.login.repository.LoginRepository
import app.preferences.SettingsStore
import app.model.ServerConfig
import app.model.SessionManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    // Sets the User-Agent header to the app name, version, device model and OS release.
    private fun addUserAgent(chain: Interceptor.Chain): Response {
        // With a model of "Pixel 7" and a release of "14", this yields "KabuRoidNeo/2.9.0(Pixel 7
        // 14)".
        val userAgent = StringBuffer()
            .append("KabuRoidNeo/")
            .append("2.9.0(")
            .append("${Build.MODEL} ")
            .append("${Build.VERSION.RELEASE})")
            .toString()
        // header() replaces any existing User-Agent value rather than adding a second one.
        val builderWithUserAgent = chain.request().newBuilder().header("User-Agent", userAgent).build()
        return chain.proceed(builderWithUserAgent)
    }

    fun createClientBuilder(
        sessionManager: SessionManager,
        loginRepository: LoginRepository,
        prefHelper: SettingsStore
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        // Only the connect and read timeouts are set here; the other timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so the User-Agent is set
        // before the session-refresh and Shift_JIS interceptors see the request, and responses
        // pass back through them in reverse order.
        builder.addInterceptor { chain ->
            addUserAgent(chain)
        }
        builder.addInterceptor(
            SessionRefreshInterceptor(
                sessionManager,
                loginRepository,
                prefHelper
            )
        )
        builder.addInterceptor(
            ShiftJisInterceptor()
        )
        // Returns the builder unbuilt so callers can add further settings before calling build().
        return builder
    }

    fun provideAppContext(application: Application): Context {
        return application.applicationContext
    }

    /**
     * Creates a new AppEventChannel on every call, so callers that need a shared instance must
     * keep one.
     */
    fun provideHelper(): AppEventChannel {
        return AppEventChannel()
    }


    /**
     * With only the scalars converter, service methods can map bodies to String and primitive
     * types, not to JSON objects.
     */
    fun provideApiService(okHttpClient: OkHttpClient): KaburoidService {
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(ServerConfig.baseUrl())
            .client(okHttpClient)
            .build()
            .create(KaburoidService::class.java)
    }

    fun provideOkHttpClient(
        sessionManager: SessionManager,
        loginRepository: LoginRepository,
        prefHelper: SettingsStore
    ): OkHttpClient {
        return createClientBuilder(
            sessionManager,
            loginRepository,
            prefHelper
        )
            .build()
    }

    fun provideStaticService(okHttpClient: OkHttpClient, application: Application): ClientConfigApi {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes through reflection, without
        // generated adapters.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(ServerConfig.baseUrl())
            .client(okHttpClient)
            .build()
            .create(ClientConfigApi::class.java)
    }

}
