/*
 * Shows the app settings as a list and lets the user switch a notification setting by tapping its
 * item. On view creation the list and the notification permission check are set up, the settings
 * flow is observed, and the view model is asked to load the settings. Each non-null settings value
 * replaces the adapter's items. Permission callbacks hide or show a banner whose button opens the
 * system settings.
 */
package com.privaria.control.features.sideMenu.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterAppSettingsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentAppSettingsBinding
import com.privaria.control.managers.permissionManager.Permissions
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class AppSettingsFragment : Hilt_AppSettingsFragment<FragmentAppSettingsBinding>(FragmentAppSettingsBinding::inflate),
    UiMainAdapter.MainAdapterListener, PermissionsUtil.PermissionsUtilListener {

    /**
     * Scoped to this fragment, so the same view model instance outlives configuration changes
     * while the fragment stays alive.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    private var adapter: UiMainAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run before initObservers because the collector passes items to the adapter,
        // and a null adapter drops them silently.
        initUi()
        initObservers()
        profileViewModel.initAppSettings()
    }

    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()
            // Clearing the animator means item re-initialisation is drawn without change
            // animations.
            appSettingsRV.itemAnimator = null
            appSettingsRV.adapter =
                adapter?.initMainAdapter(requireContext(), appSettingsRV, this@AppSettingsFragment, MainAdapterViewType.EMPTY_NOTIFICATIONS)
            // The check answers through this fragment's allPermissionGranted or
            // notAllPermissionGranted callbacks.
            PermissionsUtil.initPermissionUtil(this@AppSettingsFragment, this@AppSettingsFragment).let {
                PermissionsUtil.checkIsPermissionGranted(it, Permissions.Notifications)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume, and collectLatest
            // cancels an unfinished block when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                profileViewModel.appSettings.collectLatest {
                    MTLogger.s("appSettings: $it")
                    if (it != null) {
                        adapter?.initItems(it)
                    }
                }
            }
        }
    }

    override fun onItemClicked(item: MainAdapterBaseItem) {
        if (item is MainAdapterAppSettingsItem) {
            // Items without an id are ignored; an id of 3 leads to updateNotification(3L).
            item.id?.let {
                profileViewModel.updateNotification(it.toLong())
            }
        }
    }

    override fun allPermissionGranted() {
        binding?.apply {
            appSettingNotificationLayout.gone()
        }

    }

    override fun notAllPermissionGranted(permissionData: List<PermissionsUtil.PermissionData>) {
        binding?.apply {
            appSettingNotificationLayout.show()
            // The click listener is replaced each time this callback runs, so repeated calls leave
            // a single listener.
            appSettingsBtn.setOnClickListener {
                PermissionsUtil.goToSettings(requireActivity())
            }
        }
    }
}
