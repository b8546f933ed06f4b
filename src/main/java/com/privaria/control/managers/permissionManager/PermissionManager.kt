package com.privaria.control.managers.permissionManager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.privaria.control.utils.MTLogger

/**
 * Checks and requests runtime permissions for an activity or a fragment:
 *
 *     PermissionManager.from(this)
 *         .request(Permissions.ImgCamPerm)
 *         .rationale(description, title)
 *         .checkAndRequestDetailedPermission { result -> ... }
 *
 * Results are maps of permission name to granted. [from] registers for the permission result, so
 * it must run before the owner is started (in onCreate).
 */
class PermissionManager private constructor(private val owner: LifecycleOwner) {

    private val requests = mutableListOf<Permissions>()
    private var rationaleDescription: String? = null
    private var rationaleTitle: String? = null
    private var permanentlyDeniedIntent: Intent? = null
    private var permanentlyDeniedContent: String? = null

    /**
     * Waits for the result of the request in progress, then goes back to the no-op callback.
     */
    private var detailedCallback: (Map<String, Boolean>) -> Unit = DetailedMapCallback

    /**
     * Registering during construction is why from() must run before the owner is started. The cast
     * fails unless the owner is an activity or fragment that can register for results.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        (owner as ActivityResultCaller).registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onRequestResult() }

    /**
     * A fragment owner must be attached, or requireActivity throws. Any other owner must be an
     * Activity.
     */
    private val activity: Activity
        get() = if (owner is Fragment) owner.requireActivity() else owner as Activity

    private val permissionNames: Array<String>
        get() = requests.flatMap { it.permissions.toList() }.distinct().toTypedArray()

    /**
     * Replaces the permissions of the previous request.
     */
    fun request(vararg permissions: Permissions) = apply {
        // Cleared first, so permissions from an earlier request are not asked again.
        requests.clear()
        requests.addAll(permissions)
    }

    /**
     * Shown before asking again for a permission the user has already declined once.
     */
    fun rationale(description: String, title: String) = apply {
        rationaleDescription = description
        rationaleTitle = title
    }

    /**
     * Where the dialog for permanently denied permissions leads (usually the app's settings).
     */
    fun permissionPermanentlyDeniedIntent(intent: Intent) = apply { permanentlyDeniedIntent = intent }

    /**
     * Text of the dialog shown when the user has denied a permission for good; without it no
     * dialog is shown.
     */
    fun permissionPermanentlyDeniedContent(description: String) = apply { permanentlyDeniedContent = description }

    /**
     * Reports the current state of the requested permissions at once, without asking the user.
     */
    fun checkAllPermissionDetailed(callback: (Map<String, Boolean>) -> Unit) {
        callback(currentState())
    }

    /**
     * Reports at once when all requested permissions are granted; otherwise asks the user (after
     * the rationale, if one was set and the system advises it) and reports the outcome.
     */
    fun checkAndRequestDetailedPermission(callback: (Map<String, Boolean>) -> Unit) {
        // Stored before any branch, because every path ends in deliver, which calls it.
        detailedCallback = callback
        val state = currentState()
        when {
            // all() is true on an empty map, so with no permissions requested the callback gets an
            // empty map at once.
            state.values.all { it } -> deliver(state)
            // The rationale is shown only if a description was set and the system advises one for
            // at least one denied permission. A null title gives a dialog without a title.
            rationaleDescription != null && state.filterValues { !it }.keys.any { shouldShowRationale(it) } ->
                showDialog(rationaleTitle, rationaleDescription!!,
                    onOk = { launcher.launch(permissionNames) },
                    onCancel = { deliver(currentState()) })
            else -> launcher.launch(permissionNames)
        }
    }

    private fun onRequestResult() {
        val state = currentState()
        MTLogger.s("PermissionManager result: $state")
        // A permission that is still denied and for which the system gives no rationale has been
        // denied for good: the user can only allow it in the settings.
        val permanentlyDenied = state.filterValues { !it }.keys.any { !shouldShowRationale(it) }
        val content = permanentlyDeniedContent
        // Without dialog text, a permanent denial is reported straight away, like any other
        // result.
        if (permanentlyDenied && content != null) {
            showDialog(rationaleTitle, content,
                onOk = {
                    permanentlyDeniedIntent?.takeIf { it.resolveActivity(activity.packageManager) != null }
                        ?.let { activity.startActivity(it) }
                    deliver(state)
                },
                onCancel = { deliver(state) })
        } else {
            deliver(state)
        }
    }

    /**
     * associateWith keeps the order of permissionNames in the result map.
     */
    private fun currentState(): Map<String, Boolean> = permissionNames.associateWith {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun shouldShowRationale(permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    private fun deliver(result: Map<String, Boolean>) {
        val callback = detailedCallback
        // Swapped out before the call, so each request reaches its callback once, even if deliver
        // runs again.
        detailedCallback = CleanUpMapCallback
        callback(result)
    }

    private fun showDialog(title: String?, message: String, onOk: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }

    companion object {

        fun from(owner: LifecycleOwner) = PermissionManager(owner)

        fun sdkEqOrAbove29() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        fun sdkEqOrAbove33() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        fun sdkEqOrAbove34() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
