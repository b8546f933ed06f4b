/*
 * Shows the sync status screen, closes it when the title is tapped, and on creation checks the
 * image-pick permission through PermissionsUtil, with the activity as the listener. If permissions
 * are missing, notAllPermissionGranted opens PermissionsActivity with the missing entries; if all
 * are granted, allPermissionGranted only logs.
 */
package com.privaria.control.features.syncStatus

import android.content.Intent
import android.os.Bundle

import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.databinding.ActivitySyncStatusBinding
import com.privaria.control.features.permissions.PermissionsActivity
import com.privaria.control.managers.permissionManager.PermissionManager
import com.privaria.control.managers.permissionManager.Permissions
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseActivity::class)
class SyncStatusActivity : Hilt_SyncStatusActivity<ActivitySyncStatusBinding>(ActivitySyncStatusBinding::inflate),
    MainHeader.MainHeaderListener, PermissionsUtil.PermissionsUtilListener {

    private val permissionManager: PermissionManager by lazy { PermissionManager.from(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        // The activity is passed for both arguments, and the returned value is then handed to the
        // check below.
        val nist = PermissionsUtil.initPermissionUtil(this, this)
        PermissionsUtil.checkIsPermissionGranted(nist, Permissions.ImagePick)
    }

    private fun initUi() {
        binding.syncManagerTitle.setOnClickListener {
            finish()
        }
    }

    override fun notAllPermissionGranted(permissionData: List<PermissionsUtil.PermissionData>) {
        MTLogger.s("notAllPermissionGranted: $permissionData")
        val intent = Intent(this, PermissionsActivity::class.java)
        // The list is copied into an ArrayList because this extra takes that type, and the key
        // must match what PermissionsActivity reads.
        intent.putParcelableArrayListExtra("permissionList", ArrayList(permissionData))
        startActivity(intent)
    }

    override fun allPermissionGranted() {
        MTLogger.s("allPermissionGranted")
    }

    companion object {
        const val READ_MEDIA_IMAGES_REQUEST: Int = 10201
    }

}
