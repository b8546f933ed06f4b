/*
 * Launches the given activity class with a link and an optional capture flag, and reports true
 * only when that activity finishes with RESULT_OK.
 */
package com.privaria.control.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

class WebViewActivityLauncherContract(
    private val targetActivity: Class<*>
) : ActivityResultContract<WebViewActivityLauncherData, Boolean>() {
    override fun createIntent(context: Context, data: WebViewActivityLauncherData): Intent {
        val intent = Intent(context, targetActivity)

        intent.putExtra("link", data.link)
        // The cast selects the Serializable overload, so a nullable Boolean, including null, can
        // be stored.
        intent.putExtra("shouldCapture", data.shouldCapture as Serializable?)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
