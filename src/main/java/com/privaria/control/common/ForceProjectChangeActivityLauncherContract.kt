/*
 * Launches an explicit intent to the activity class given at construction, copying four fields of
 * ForceProjectChangeLauncherData into extras. It reports back a Boolean.
 */
package com.privaria.control.common

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class ForceProjectChangeActivityLauncherContract(
    private val targetActivity: Class<*>
) : ActivityResultContract<ForceProjectChangeLauncherData, Boolean>() {

    override fun createIntent(context: Context, data: ForceProjectChangeLauncherData): Intent {
        val intent = Intent(context, targetActivity)
        intent.putExtra("projectId", data.projectId)
        intent.putExtra("actionId", data.actionId)
        intent.putExtra("clientAction", data.clientAction)
        intent.putExtra("actionName", data.actionName)
        return intent
    }

    /**
     * Returns true only for RESULT_OK; a cancel or any other code gives false, and the returned
     * intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
