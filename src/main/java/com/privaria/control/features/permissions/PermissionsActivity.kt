/*
 * Shows a permission explanation screen built from a list of PermissionData passed in the
 * launching intent, then requests the matching runtime permissions when the user taps Allow.
 * onCreate starts collecting the view model's permissionData flow and passes the list to
 * initPermissionScreen, so the screen content arrives through the flow. Back and Not Allow finish
 * with no result set, which leaves the platform's default canceled result. Allow maps each entry's
 * request code to a Permissions value and runs the permission manager's request chain. It then
 * returns the outcome as a boolean extra with RESULT_OK.
 */
package com.privaria.control.features.permissions

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.databinding.ActivityPermissionsBinding
import com.privaria.control.managers.permissionManager.PermissionManager
import com.privaria.control.managers.permissionManager.Permissions
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.base_classes.MTBaseActivity
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(MTBaseActivity::class)
class PermissionsActivity : Hilt_PermissionsActivity<ActivityPermissionsBinding>(ActivityPermissionsBinding::inflate),
PermissionsUtil.PermissionsUtilListener {
    /**
     * Assigned inside onCreate, before any click listener can fire, so the Allow handler can use
     * it.
     */
    private lateinit var permissionManager: PermissionManager

    /**
     * Activity-scoped view model, so it survives configuration changes.
     */
    private val permissionsViewModel: PermissionsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine is launched here, but repeatOnLifecycle only starts collecting once the
        // activity reaches STARTED, which is after onCreate returns.
        initObserver()
        // The caller must use the key "permissionList"; if the extra is missing this is null, and
        // neither the screen content nor the Allow button does anything.
        val permissionList = intent.getParcelableArrayListExtra<PermissionsUtil.PermissionData>("permissionList")
        MTLogger.s("permissionList: $permissionList")
        permissionList?.let { requestList ->
            val permissionWithRationale = requestList.toList()
            permissionWithRationale?.let { permissionsViewModel.initPermissionScreen(it) }
        }

        binding.apply {
            // This activity is passed as both arguments, as the host and as the listener it
            // implements.
            permissionManager = PermissionsUtil.initPermissionUtil(this@PermissionsActivity,this@PermissionsActivity)
            permissionActBack.setOnClickListener {
                finish()
            }
            // Finishes exactly like Back, without setResult.
            permissionActNotAllowButton.setOnClickListener {
                finish()
            }
            permissionActAllowButton.setOnClickListener {
                // Reuses the same list captured in onCreate, so every tap requests the same
                // permissions.
                permissionList?.let { requestList ->
                    val permissionWithRationale = requestList.toList()
                    permissionWithRationale?.let { checkDetailedPermissionsAndAccessFeature(it) }
                }
            }
        }
    }

    /**
     * collectLatest drops the work for an older value when a newer one arrives, and null values
     * leave the views unchanged.
     */
    private fun initObserver(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                permissionsViewModel.permissionData.collectLatest {data->
                    MTLogger.s("permissionData received: $data")
                    data?.apply {
                        binding.apply {
                            // The order matters for the spacer: with both icons present it is
                            // hidden here and shown again below, so it ends up visible; with only
                            // iconRes1 it stays gone.
                            iconRes1?.let {
                                permissionSpace.gone()
                                permissionIcon1.setImageResource(it)
                            }
                            // The second icon and the spacer are only ever shown here, never
                            // hidden.
                            iconRes2?.let {
                                permissionIcon2.show()
                                permissionSpace.show()
                                permissionIcon2.setImageResource(it)
                            }
                            permissionText.setText(textRes)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests every mapped permission in one call, shows one shared rationale, and finishes once
     * the manager reports per-permission results.
     */
    private fun checkDetailedPermissionsAndAccessFeature(permissionList: List<PermissionsUtil.PermissionData>) {
        val settingsIntent = Intent()
        val requests = getRequestsByType(permissionList.map { it.permissionRequest })
        // Only the first entry's rationale is used; the other entries' rationale strings are
        // ignored.
        val rationaleStringRes = permissionList.getOrNull(0)?.rationaleStrRes ?: -1
        permissionManager
            .request(*requests.toTypedArray())
            .rationale(getString(rationaleStringRes), getString(R.string.permissions_rationale_title))
            .permissionPermanentlyDeniedIntent(settingsIntent)
            .permissionPermanentlyDeniedContent(getString(R.string.permission_denied_description))
            .checkAndRequestDetailedPermission { result ->
                val allGranted = result.values.all { it }
                // Kotlin's all() on an empty map is true, so an empty result also counts as
                // success.
                finishActivityWithResult(allGranted)
            }
    }

    // Request type codes: 0 = notifications, 1 = image pick, 2 = image camera, anything else = all
    private fun getRequestsByType(requestsTypes: List<Int>): List<Permissions> {
            // Maps one to one, so duplicate codes give duplicate Permissions entries in the
            // request.
            return requestsTypes.map {
                when (it) {
                    Consts.PERMISSION_REQ_TYPE_NOTIFICATIONS -> {
                        MTLogger.s("RequestPermission: PERMISSION_REQ_TYPE_NOTIFICATIONS")
                        Permissions.Notifications
                    }

                    Consts.PERMISSION_REQ_TYPE_IMAGE_PICK -> {
                        MTLogger.s("RequestPermission: PERMISSION_REQ_TYPE_IMAGE_PICK")
                        Permissions.ImagePick
                    }

                    Consts.PERMISSION_REQ_TYPE_IMAGE_CAM -> {
                        MTLogger.s("RequestPermission: PERMISSION_REQ_TYPE_IMAGE_CAM")
                        Permissions.ImgCamPerm
                    }
                    else -> {
                        // Any code that matches none of the three Consts values falls back to the
                        // all-permissions request.
                        MTLogger.s("RequestPermission: PERMISSION_REQ_TYPE_ALL")
                        Permissions.AllPermissionsTest
                    }
                }
            }
        }
    private fun finishActivityWithResult(isSuccess: Boolean){
        val intent = Intent()
        intent.putExtra("PermissionActResult", isSuccess)
        // RESULT_OK is set even when permissions were denied, so callers must read the
        // PermissionActResult extra to get the outcome.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object{
        const val PERMISSION_TYPES = "permissionTypes"
    }
}
