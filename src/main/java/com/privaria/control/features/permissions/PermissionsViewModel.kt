/*
 * Turns a list of permission entries into icon and text resources for a permission screen and
 * publishes them through a state flow. initPermissionScreen takes icons from the first two entries
 * and a body text from the denied ones, then emits one PermissionScreenData.
 */
package com.privaria.control.features.permissions

import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.common.Consts
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.repositories.ProjectsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PermissionsViewModel @Inject constructor(
    private val projectsRepository: ProjectsRepository
) : CTRLBaseViewModel() {

    var _permissionData: MutableStateFlow<PermissionScreenData?> = MutableStateFlow(null)

    /**
     * Observers see null here until initPermissionScreen runs.
     */
    var permissionData: StateFlow<PermissionScreenData?> = _permissionData

    fun initPermissionScreen(permissionType: List<PermissionsUtil.PermissionData>){

        // Icons ignore granted state; a list with only one entry gives a null second icon.
        val permissionData1 = permissionType.getOrNull(0)
        val permissionData2 = permissionType.getOrNull(1)

        _permissionData.value = PermissionScreenData(
            getIconByPermissionType(permissionData1?.permissionType),
            getIconByPermissionType(permissionData2?.permissionType),
            getTextByPermissionType(permissionType)
        )
    }

    // Permission types: 0 = notification, 1 = storage, 2 = camera
    private fun getTextByPermissionType(permissionsData: List<PermissionsUtil.PermissionData>): Int {
        // Granted entries are dropped, so only denied types choose the text.
        val permissionsTypeList = permissionsData
            .filter { !it.isGranted }
            .map { it.permissionType }

        val isNotificationDenied = permissionsTypeList.any { it == Consts.PERMISSION_TYPE_NOTIFICATIONS }
        val isCameraDenied = permissionsTypeList.any { it == Consts.PERMISSION_TYPE_CAMERA }
        val isStorageDenied = permissionsTypeList.any { it == Consts.PERMISSION_TYPE_STORAGE }

        // Notification wins: with notification and camera both denied, the notification body is
        // returned. An empty or fully granted list falls through to the storage body.
        return when {
            isNotificationDenied -> R.string.android_notification_permission_body
            isCameraDenied && isStorageDenied -> R.string.android_camera_and_storage_permission_body
            isCameraDenied -> R.string.android_camera_permission_body
            else -> R.string.android_storage_permission_body
        }
    }


    /**
     * A null or unknown type gives a null icon.
     */
    private fun getIconByPermissionType(type: Int?): Int? =
        when (type) {
            Consts.PERMISSION_TYPE_NOTIFICATIONS -> R.drawable.ic_permission_notification
            Consts.PERMISSION_TYPE_STORAGE -> R.drawable.ic_permission_storage
            Consts.PERMISSION_TYPE_CAMERA -> R.drawable.ic_permission_camera
            else -> null
        }
}
