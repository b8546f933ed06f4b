/*
 * Builds the network and storage singletons for the app-wide Hilt component: encrypted
 * SharedPreferences feed ApiSettings, both feed the TokenService, and ApiSettings plus
 * TokenService feed the main OkHttpClient that backs APIService. Hilt resolves this graph from the
 * provider parameters, so construction order follows the dependencies, not the order of
 * declaration. TokenService runs on its own client carrying RefreshTokenInterceptor rather than
 * AuthInterceptor, so the main client can depend on it without a cycle. Both Retrofit services
 * share the base URL and the 300-second timeouts but use different Gson setups.
 */
package com.privaria.control.di

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.privaria.control.models.deserializers.ActionTypeTypeAdapter
import com.privaria.control.models.deserializers.ActivityDurationUnitTypeAdapter
import com.privaria.control.models.deserializers.ActivityItemSpaceProgressStatusTypeAdapter
import com.privaria.control.models.deserializers.AssociatedTypeTypeAdapter
import com.privaria.control.models.deserializers.AttachmentStatusTypeAdapter
import com.privaria.control.models.deserializers.AttachmentTypeTypeAdapter
import com.privaria.control.models.deserializers.AuditableTypeTypeAdapter
import com.privaria.control.models.deserializers.BusinessAssociationStatusTypeAdapter
import com.privaria.control.models.deserializers.CalendarTypeAdapter
import com.privaria.control.models.deserializers.ChapterStatusTypeAdapter
import com.privaria.control.models.deserializers.ChatAssociatedTypeTypeAdapter
import com.privaria.control.models.deserializers.ChecklistItemTypeTypeAdapter
import com.privaria.control.models.deserializers.ChecklistStatusTypeAdapter
import com.privaria.control.models.deserializers.CommentableTypeTypeAdapter
import com.privaria.control.models.deserializers.CommenterTypeTypeAdapter
import com.privaria.control.models.deserializers.DailyLogStatusTypeAdapter
import com.privaria.control.models.deserializers.DayTypeListTypeAdapter
import com.privaria.control.models.deserializers.DayTypeTypeAdapter
import com.privaria.control.models.deserializers.DefectStatusTypeAdapter
import com.privaria.control.models.deserializers.DeliveryStatusTypeAdapter
import com.privaria.control.models.deserializers.GranteeTypeTypeAdapter
import com.privaria.control.models.deserializers.InspectionItemStatusTypeAdapter
import com.privaria.control.models.deserializers.InspectionStatusTypeAdapter
import com.privaria.control.models.deserializers.LinkableTypeTypeAdapter
import com.privaria.control.models.deserializers.LogTemplateStatusTypeAdapter
import com.privaria.control.models.deserializers.MapJsonArrayAdapter
import com.privaria.control.models.deserializers.MapStringAnyTypeAdapter
import com.privaria.control.models.deserializers.OwnerTypeTypeAdapter
import com.privaria.control.models.deserializers.PlanAllocationStatusTypeAdapter
import com.privaria.control.models.deserializers.PreSignedUrlContextTypeAdapter
import com.privaria.control.models.deserializers.PreSignedUrlRequestTypeTypeAdapter
import com.privaria.control.models.deserializers.ProjectStatusTypeAdapter
import com.privaria.control.models.deserializers.ProjectTimestampTypeTypeAdapter
import com.privaria.control.models.deserializers.RFIStatusTypeAdapter
import com.privaria.control.models.deserializers.ResourceTypeTypeAdapter
import com.privaria.control.models.deserializers.ShiftTypeTypeAdapter
import com.privaria.control.models.deserializers.TagTypeTypeAdapter
import com.privaria.control.models.deserializers.TaggableTypeTypeAdapter
import com.privaria.control.models.deserializers.WorkflowInspectionAccessTypeAdapter
import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.ActivityDurationUnit
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.AssociatedType
import com.privaria.control.models.enteties.AttachmentStatus
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.BusinessAssociationStatus
import com.privaria.control.models.enteties.ChapterStatus
import com.privaria.control.models.enteties.ChatAssociatedType
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.ChecklistStatus
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.CommenterType
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.DayType
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.DeliveryStatus
import com.privaria.control.models.enteties.GranteeType
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.LinkableType
import com.privaria.control.models.enteties.LogTemplateStatus
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.enteties.ProjectStatus
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.ResourceType
import com.privaria.control.models.enteties.ShiftType
import com.privaria.control.models.enteties.TagType
import com.privaria.control.models.enteties.TaggableType
import com.privaria.control.models.enteties.WorkflowInspectionAccess
import com.privaria.control.remote.APIService
import com.privaria.control.remote.ApiSettings
import com.privaria.control.remote.AuthInterceptor
import com.privaria.control.remote.RefreshTokenInterceptor
import com.privaria.control.remote.TokenService
import com.privaria.control.utils.RemoteResponseHandler
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {

    /**
     * Private values shared by the providers: both client builders read NETWORK_TIMEOUT and both
     * Retrofit builders call baseUrl().
     */
    companion object {
        /**
         * Seconds, passed with TimeUnit.SECONDS to the connect, write and read timeouts of both
         * clients; each phase gets five minutes on its own, so one slow call can take longer than
         * five minutes in total.
         */
        private const val NETWORK_TIMEOUT = 300L

        /** The backend's base URL; the "ctrl.baseUrl" system property points runs and tests at another server. */
        private fun baseUrl() = System.getProperty("ctrl.baseUrl") ?: "https://backend.example/api/v1/"
    }

    /**
     * Creates the main API service; GsonConverterFactory uses the Gson built here for every
     * request and response body of APIService, so a model type without an adapter below is handled
     * by Gson's reflection defaults.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
    ): APIService {

        // Each registerTypeAdapter call binds one exact declared type to its adapter, so a field
        // must be declared as that type to use it. List<DayType> and Map<String, JsonArray> are
        // named through anonymous TypeToken subclasses because a Class object cannot carry type
        // arguments after erasure. serializeNulls writes null properties as JSON null instead of
        // leaving them out of the body.
        val gson =
            GsonBuilder()
                .registerTypeAdapter(Map::class.java, MapStringAnyTypeAdapter())
                .registerTypeAdapter(DayType::class.java, DayTypeTypeAdapter())
                .registerTypeAdapter(TagType::class.java, TagTypeTypeAdapter())
                .registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
                .registerTypeAdapter(OwnerType::class.java, OwnerTypeTypeAdapter())
                .registerTypeAdapter(ShiftType::class.java, ShiftTypeTypeAdapter())
                .registerTypeAdapter(ActionType::class.java, ActionTypeTypeAdapter())
                .registerTypeAdapter(GranteeType::class.java, GranteeTypeTypeAdapter())
                .registerTypeAdapter(DefectStatus::class.java, DefectStatusTypeAdapter())
                .registerTypeAdapter(ResourceType::class.java, ResourceTypeTypeAdapter())
                .registerTypeAdapter(TaggableType::class.java, TaggableTypeTypeAdapter())
                .registerTypeAdapter(AuditableType::class.java, AuditableTypeTypeAdapter())
                .registerTypeAdapter(ChapterStatus::class.java, ChapterStatusTypeAdapter())
                .registerTypeAdapter(CommenterType::class.java, CommenterTypeTypeAdapter())
                .registerTypeAdapter(ProjectStatus::class.java, ProjectStatusTypeAdapter())
                .registerTypeAdapter(DailyLogStatus::class.java, DailyLogStatusTypeAdapter())
                .registerTypeAdapter(AttachmentType::class.java, AttachmentTypeTypeAdapter())
                .registerTypeAdapter(
                    CommentableType::class.java,
                    CommentableTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    ChecklistStatus::class.java,
                    ChecklistStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    AttachmentStatus::class.java,
                    AttachmentStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    InspectionStatus::class.java,
                    InspectionStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    ChecklistItemType::class.java,
                    ChecklistItemTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    LogTemplateStatus::class.java,
                    LogTemplateStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    PlanAllocationStatus::class.java,
                    PlanAllocationStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    ActivityDurationUnit::class.java,
                    ActivityDurationUnitTypeAdapter()
                )
                .registerTypeAdapter(
                    InspectionItemStatus::class.java,
                    InspectionItemStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    AssociatedType::class.java,
                    AssociatedTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    PreSignedUrlContextType::class.java,
                    PreSignedUrlContextTypeAdapter()
                )
                .registerTypeAdapter(
                    object : TypeToken<List<DayType>>() {}.type,
                    DayTypeListTypeAdapter()
                )
                .registerTypeAdapter(
                    PreSignedUrlRequestType::class.java,
                    PreSignedUrlRequestTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    object : TypeToken<Map<String, JsonArray>>() {}.type,
                    MapJsonArrayAdapter()
                )
                .registerTypeAdapter(
                    BusinessAssociationStatus::class.java,
                    BusinessAssociationStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    ActivityItemSpaceProgressStatus::class.java,
                    ActivityItemSpaceProgressStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    LinkableType::class.java,
                    LinkableTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    DeliveryStatus::class.java,
                    DeliveryStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    ProjectTimestampType::class.java,
                    ProjectTimestampTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    RFIStatus::class.java,
                    RFIStatusTypeAdapter()
                )
                .registerTypeAdapter(
                    ChatAssociatedType::class.java,
                    ChatAssociatedTypeTypeAdapter()
                )
                .registerTypeAdapter(
                    WorkflowInspectionAccess::class.java,
                    WorkflowInspectionAccessTypeAdapter()
                )
                .serializeNulls()
                .create()

        // Retrofit requires the base URL to end with a slash, so a ctrl.baseUrl value without one
        // makes the Builder's baseUrl call throw IllegalArgumentException when this provider runs;
        // relative paths in APIService resolve against it.
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(APIService::class.java)
    }

    /**
     * Because this client takes TokenService as input, TokenService cannot be built on this same
     * client without a dependency cycle, which Dagger rejects at compile time.
     */
    @Singleton
    @Provides
    fun provideDefaultOkhttpClient(
        apiSettings: ApiSettings,
        tokenApi: TokenService,
    ): OkHttpClient {

        // HEADERS level logs request and response lines and their headers, but not bodies.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // Values of these two headers appear in the log as redacted placeholders; any other
        // header, including a new token header, is logged in full unless added here.
        logging.redactHeader("X-Auth-Token")
        logging.redactHeader("X-Refresh-Token")

        val logging2 = HttpLoggingInterceptor()
        logging2.level = HttpLoggingInterceptor.Level.BODY

        // Built directly rather than injected, from the same singleton ApiSettings and
        // TokenService this provider received.
        val authInterceptor = AuthInterceptor(apiSettings,tokenApi)

        // Application interceptors run in the order added: logging sees each request before
        // AuthInterceptor handles it and each response after AuthInterceptor returns, so headers
        // AuthInterceptor adds to a request do not show in this log.
        return OkHttpClient.Builder()
            .connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(authInterceptor)
            .build()
    }

    /**
     * Both ApiSettings and RefreshTokenInterceptor receive this same singleton SharedPreferences,
     * so they read and write one store.
     */
    @Singleton
    @Provides
    fun provideApiSettings(
        sharedPreferences: SharedPreferences,
    ): ApiSettings {
        return ApiSettings(sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences {
        // Name of the preferences file; changing it opens an empty store and leaves earlier values
        // in the old file.
        val sharedPrefsFile: String = "User"
        // The master key is created in, or reloaded from, the Android Keystore under the library's
        // default alias, so data written in one run can be decrypted in the next.
        val masterKey: MasterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // Preference names use AES256-SIV, which is deterministic, so a given name always maps to
        // the same stored entry and lookups work; values use AES256-GCM. Errors from create, such
        // as GeneralSecurityException or IOException, propagate out of this provider.
        return EncryptedSharedPreferences.create(
            context,
            sharedPrefsFile,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


    /**
     * A single RemoteResponseHandler shared by every injection point.
     */
    @Provides
    @Singleton
    fun provideResponseHandler(): RemoteResponseHandler {
        return RemoteResponseHandler()
    }

    /**
     * Builds the token service on its own client and Gson; it takes the same ApiSettings and
     * SharedPreferences as the main stack but not the main OkHttpClient.
     */
    @Singleton
    @Provides
    fun provideTokenApi(
        apiSettings: ApiSettings,
        sharedPreferences: SharedPreferences
    ): TokenService {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.redactHeader("X-Auth-Token")
        logging.redactHeader("X-Refresh-Token")

        // Added before logging, the reverse of the main client, so this log shows requests after
        // RefreshTokenInterceptor has changed them, with the two token headers still redacted.
        val tokenAuthInterceptor = RefreshTokenInterceptor(apiSettings, sharedPreferences)

        val client = OkHttpClient.Builder()
            .connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(tokenAuthInterceptor)
            .addInterceptor(logging)
            .build()



        // Only Calendar has a custom adapter here; enums and other types in TokenService bodies
        // fall back to Gson's defaults, which for enums use the constant name or its
        // @SerializedName value.
        val gson =
            GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Calendar::class.java,CalendarTypeAdapter())
                .create()
        // Same base URL as APIService, so both services reach one server and the trailing-slash
        // rule applies here too.
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(TokenService::class.java)
    }
}
