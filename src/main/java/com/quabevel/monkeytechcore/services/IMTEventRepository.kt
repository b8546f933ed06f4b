/*
 * Defines an event-reporting contract whose members default to doing nothing, plus an
 * implementation that forwards named events with a Bundle to Firebase Analytics and stamps bundles
 * with device identifiers. Construction reads the Android ID synchronously and launches a
 * background coroutine to fetch the advertising ID, so aaid stays null until that lookup finishes
 * and bundles built before then carry a null aaid.
 */
package com.quabevel.monkeytechcore.services

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface IMTEventRepository {

    /**
     * Each member has an empty default body, so an implementer overrides just the calls it
     * supports and the rest are silent no-ops.
     */
    fun sendEvent(eventName: String, vararg optionalData: String) {}
    fun sendFirebaseEvent(eventName: String, vararg optionalData: String) {}
    fun sendMixPanelEvent(eventName: String, vararg optionalData: String) {}
    suspend fun getAAID() {}
    fun logToServer(bundle: Bundle) {}
    fun logToFirebase(eventName: String, bundle: Bundle) {}

    class MTEventsRepository(private val context: Context) : IMTEventRepository {
        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        var aaid: String? = null
        val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )


        init {
            GlobalScope.launch { getAAID() }
        }

        /**
         * Runs on the IO dispatcher because the advertising ID lookup blocks, and returns early
         * once aaid is set. Any of the three caught failures leaves adInfo null and so aaid null,
         * which lets a later call try again.
         */
        override suspend fun getAAID() {
            withContext(Dispatchers.IO) {
                if (aaid != null) return@withContext

                var adInfo: AdvertisingIdClient.Info? = null
                runCatching {
                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    } catch (e: IOException) {
                        Log.e("EventsRepository", e.message.toString())
                    } catch (e: GooglePlayServicesRepairableException) {
                        Log.e("EventsRepository", e.message.toString())
                    } catch (e: GooglePlayServicesNotAvailableException) {
                        Log.e("EventsRepository", e.message.toString())
                    }
                }
                aaid = adInfo?.id
            }

        }

        override fun logToServer(bundle: Bundle) {
            Log.d("wowEventsRepo", "lotToServer: $bundle")
            // Both keys are written into the caller's own Bundle, and the log line above prints it
            // before they are added.
            bundle.putString("user_data_aaid", aaid)
            bundle.putString("user_data.android_id", androidId)
            /*
            * TODO needs to send event to server
            *  */
        }

        override fun logToFirebase(eventName: String, bundle: Bundle) {
            Log.d("wowEventsRepo", "logToFirebase: $eventName: $bundle")

            firebaseAnalytics.logEvent(eventName, bundle)
        }

        override fun sendEvent(eventName: String, vararg optionalData: String) {}

    }


}
