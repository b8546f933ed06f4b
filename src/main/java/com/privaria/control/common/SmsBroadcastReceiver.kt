/*
 * Receives SMS Retriever broadcasts and relays a six-digit one-time code to listeners in the same
 * process. onReceive acts only on SMS_RETRIEVED_ACTION with a SUCCESS status. It reads the message
 * text, runs extractVerificationCode on it, and rebroadcasts the result through
 * LocalBroadcastManager under a fixed app action and extra key.
 */
package com.privaria.control.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.privaria.control.utils.MTLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        MTLogger.s("smsBroadcastReceiver onReceive: $intent")

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            MTLogger.s("smsBroadcastReceiver status: $status")

            // Only SUCCESS is handled; any other status code ends the call with nothing sent.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    val smsReceivedActionResultIntent = Intent("com.privaria.control.SMS_RECEIVED_ACTION")
                    // The extra is null when the message is missing and an empty string when no
                    // code matches, so listeners get no code in both cases.
                    val oneTimeCode = if (message != null) { extractVerificationCode(message) } else null

                    MTLogger.s("smsBroadcastReceiver oneTimeCode found: ${!oneTimeCode.isNullOrEmpty()}")

                    smsReceivedActionResultIntent.putExtra("SMS_RECEIVED_ACTION_RESULT", oneTimeCode)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(smsReceivedActionResultIntent)
                }
            }
        }
    }

    // Returns the first standalone six-digit number, or an empty string
    private fun extractVerificationCode(message: String): String {
        // Word boundaries reject longer digit runs: "Your code is 123456." yields "123456", while
        // "1234567" yields nothing.
        val pattern = Pattern.compile("\\b\\d{6}\\b")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0) ?: ""
        } else {
            ""
        }
    }
}
