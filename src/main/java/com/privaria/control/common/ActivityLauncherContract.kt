/*
 * Turns ActivityLauncherData into an explicit intent for the activity class given at construction,
 * and maps the launched activity's result code to a Boolean.
 */
package com.privaria.control.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityLauncherContract(private val targetActivity: Class<*>) : ActivityResultContract<ActivityLauncherData, Boolean>() {
    override fun createIntent(context: Context, data:ActivityLauncherData): Intent {
        val intent = Intent(context, targetActivity)
        intent.putExtra("itemId", data.itemId)
        intent.putExtra("type", data.type)
        // The parent extra is added only when it is non-null, so the receiving activity finds it
        // absent rather than null.
        data.parent?.let {
            intent.putExtra("parent", it)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
