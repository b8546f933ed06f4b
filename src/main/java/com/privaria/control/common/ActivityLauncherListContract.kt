/*
 * Opens the given activity for several items, passing their ids, an optional type and a start
 * screen, and counts only RESULT_OK as success.
 */
package com.privaria.control.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityLauncherListContract(private val targetActivity: Class<*>) : ActivityResultContract<ActivityLauncherListData, Boolean>() {
    override fun createIntent(context: Context, data:ActivityLauncherListData): Intent {
        val intent = Intent(context, targetActivity)
        // The ids are sent as a primitive long array, so listOf(3, 7) arrives as longArrayOf(3,
        // 7), and an empty list sends an empty array.
        intent.putExtra("itemIds", ArrayList(data.itemIds).toLongArray())
        intent.putExtra("type", data.type)
        data.startScreen?.let {
            intent.putExtra("startScreen", it)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
