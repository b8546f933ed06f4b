/*
 * Checks Android runtime permissions through a PermissionManager taken from a LifecycleOwner, and
 * turns its per-permission granted map into PermissionData records. initPermissionUtil stores one
 * listener in this object and returns the manager. checkIsPermissionGranted then reports through
 * that stored listener, so init must come first; with a null listener the safe calls skip the
 * callback. simpleCheckIsPermissionGranted returns the records instead, and goToSettings opens the
 * app's system details screen.
 */
package com.privaria.control.managers.permissionManager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.utils.MTLogger

object PermissionsUtil {

    /**
     * One listener is shared by every caller of this object. Each initPermissionUtil call replaces
     * it, and removeSignalStrengthListener clears it.
     */
    @JvmStatic
    internal var listener: PermissionsUtilListener? = null

    /**
     * Parceled by hand: writeToParcel and createFromParcel must use the same field order.
     */
    data class PermissionData(val permissionType: Int, val isGranted: Boolean, val permissionRequest: Int, val rationaleStrRes: Int) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(permissionType)
            // The boolean is written as an int, 1 or 0, and read back as "!= 0".
            parcel.writeInt(if (isGranted) 1 else 0)
            parcel.writeInt(permissionRequest)
            parcel.writeInt(rationaleStrRes)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PermissionData> {
            override fun createFromParcel(parcel: Parcel): PermissionData {
                // Reads the fields in the order they were written; reordering only one side would
                // swap field values.
                return PermissionData(parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<PermissionData?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Clears the shared listener, so later check results reach no one.
     */
    fun removeSignalStrengthListener() {
        listener = null
    }

    private fun getPermissionManager(lifecycleOwner: LifecycleOwner): PermissionManager {
        return PermissionManager.from(lifecycleOwner)
    }

    fun initPermissionUtil(lifecycleOwner: LifecycleOwner, listener: PermissionsUtilListener): PermissionManager {
        this.listener = listener
        return getPermissionManager(lifecycleOwner)
    }

    fun checkIsPermissionGranted(permissionManager: PermissionManager, permissions: Permissions): Unit {
        MTLogger.s("checkIsPermissionGranted for : $permissions")
        permissionManager
            .request(permissions)
            .checkAllPermissionDetailed { permissionsMap ->
                val isPermissionGranted = permissionsMap.values.all { it == true }

                if (isPermissionGranted) {
                    MTLogger.s("all permissions granted")
                    listener?.allPermissionGranted()
                } else {
                    MTLogger.s("not all permissions granted: $permissionsMap")
                    listener?.notAllPermissionGranted(getPermissionResult(permissionsMap))
                }


            }
    }

    /**
     * The list is filled inside the callback, so it holds entries only if that callback has run by
     * the time return executes.
     */
    fun simpleCheckIsPermissionGranted(permissionManager: PermissionManager, permissions: Permissions): List<PermissionData> {
        MTLogger.s("simpleCheckIsPermissionGranted for : $permissions")
        val result = mutableListOf<PermissionData>()
        permissionManager.request(permissions).checkAllPermissionDetailed { permissionsMap ->
            result.addAll(getPermissionResult(permissionsMap))
        }


        return result
    }

    /**
     * Folds into a set, so equal data-class records collapse into one entry. For example,
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both granted give the same (STORAGE, true,
     * IMAGE_PICK, storage text) and leave one entry. If one is granted and the other denied, two
     * entries stay. mutableSetOf keeps insertion order for toList().
     */
    internal fun getPermissionResult(permissionsMap: Map<String, Boolean>): List<PermissionData> =
        permissionsMap.entries.fold(mutableSetOf<PermissionData>()) { acc, (permission, isGranted) ->
            fun getPermissionType(): Int {
                // Any permission not listed gets type -1.
                return when (permission) {
                    Manifest.permission.CAMERA -> Consts.PERMISSION_TYPE_CAMERA
                    Manifest.permission.POST_NOTIFICATIONS -> Consts.PERMISSION_TYPE_NOTIFICATIONS
                    Manifest.permission.READ_EXTERNAL_STORAGE -> Consts.PERMISSION_TYPE_STORAGE
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> Consts.PERMISSION_TYPE_STORAGE
                    Manifest.permission.READ_MEDIA_IMAGES -> Consts.PERMISSION_TYPE_STORAGE
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> Consts.PERMISSION_TYPE_STORAGE
                    else -> -1
                }
            }

            // Unlisted permissions fall back to PERMISSION_REQ_TYPE_ALL.
            fun getPermissionRequest(): Int {
                return when (permission) {
                    Manifest.permission.CAMERA -> Consts.PERMISSION_REQ_TYPE_IMAGE_CAM
                    Manifest.permission.POST_NOTIFICATIONS -> Consts.PERMISSION_REQ_TYPE_NOTIFICATIONS
                    Manifest.permission.READ_EXTERNAL_STORAGE -> Consts.PERMISSION_REQ_TYPE_IMAGE_PICK
                    Manifest.permission.READ_MEDIA_IMAGES -> Consts.PERMISSION_REQ_TYPE_IMAGE_PICK
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> Consts.PERMISSION_REQ_TYPE_IMAGE_PICK
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> Consts.PERMISSION_REQ_TYPE_IMAGE_PICK
                    else -> Consts.PERMISSION_REQ_TYPE_ALL
                }
            }

            // Unlisted permissions reuse the camera-and-storage rationale text.
            fun getStrRes(): Int {
                return when (permission) {
                    Manifest.permission.CAMERA -> R.string.android_camera_and_storage_permission_body
                    Manifest.permission.POST_NOTIFICATIONS -> R.string.android_notifications_permission_rationale_body
                    Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.android_storage_permission_rationale_body
                    Manifest.permission.READ_MEDIA_IMAGES -> R.string.android_storage_permission_rationale_body
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.android_storage_permission_rationale_body
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> R.string.android_storage_permission_rationale_body
                    else -> R.string.android_camera_and_storage_permission_body
                }
            }

            acc.add(
                PermissionData(
                    getPermissionType(),
                    isGranted,
                    getPermissionRequest(),
                    getStrRes()
                )
            )
            // Returns the same set as the accumulator for the next entry.
            acc
        }.toList()


    fun goToSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own package, so the settings screen shows its permissions.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Starts the activity only when something resolves the intent; otherwise it just logs and
        // returns.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Log.d("wow", "failed to go to settings")
        }


    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the outcome it
     * needs.
     */
    interface PermissionsUtilListener {
        fun allPermissionGranted() {}
        fun notAllPermissionGranted(permissionData: List<PermissionData>) {}
    }
}
