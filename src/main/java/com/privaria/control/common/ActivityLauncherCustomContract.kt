/*
 * Works like the plain launcher contract but takes CustomActivityLauncherData, so it passes an
 * optional start screen instead of a parent.
 */
package com.privaria.control.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityLauncherCustomContract(private val targetActivity: Class<*>) : ActivityResultContract<CustomActivityLauncherData, Boolean>() {
    override fun createIntent(context: Context, data:CustomActivityLauncherData): Intent {
        val intent = Intent(context, targetActivity)
        intent.putExtra("itemId", data.itemId)
        intent.putExtra("type", data.type)
        // The start screen extra is added only when present, so the receiving activity finds no
        // extra when it is null.
        data.startScreen?.let {
            intent.putExtra("startScreen", it)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any code other than RESULT_OK, cancel included, gives false, and the returned intent is
        // ignored.
        return resultCode == Activity.RESULT_OK
    }
}
