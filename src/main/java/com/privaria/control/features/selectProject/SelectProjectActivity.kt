package com.privaria.control.features.selectProject

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.Consts
import com.privaria.control.databinding.ActivitySelectProjectBinding
import com.privaria.control.features.main.MainActivity
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts the project picker (SelectProjectFragment) and, when a notification points at another
 * project, ForceChangeProjectFragment, which switches to that project and loads it.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class SelectProjectActivity :
    Hilt_SelectProjectActivity<ActivitySelectProjectBinding>(ActivitySelectProjectBinding::inflate) {

    /**
     * Shared with both fragments through activityViewModels, so the loading state and the
     * finish result reach this activity.
     */
    internal val selectProjectViewModel: SelectProjectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MainActivity's notification path passes the project to switch to as "itemId"; Splash,
        // Login and the main header open this screen without it.
        val forcedProjectId = intent.getLongExtra("itemId", -1L)
        MTLogger.s("onCreate: forcedProjectId: $forcedProjectId")

        // Only on the first creation, so a recreated activity does not switch or navigate twice.
        if (forcedProjectId > 0 && savedInstanceState == null) {
            // The switch starts on the shared view model, so ForceChangeProjectFragment only has
            // to watch its progress.
            selectProjectViewModel.forceChangeProject(forcedProjectId)
            navToForceChangeProject()
        }

        // This runs on every creation, unlike the forced switch above, because the collector is
        // tied to this instance's lifecycle.
        initObservers()
    }

    private fun navToForceChangeProject() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.selectProjectActNavigation) as NavHostFragment
        // The picker is popped, so back from the loading screen does not return to it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.selectProjectFragment, true)
            .build()
        navHostFragment.navController.navigate(R.id.forceChangeProjectFragment, null, navOptions)
    }

    private fun initObservers() {
        // While the activity is below STARTED, the result is not collected. Collection starts
        // again once the activity is started. collectLatest cancels the handling of an older
        // result when a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectProjectViewModel.finish.collectLatest { result ->
                    MTLogger.s("finish: $result")
                    // A null value means no project was chosen or loaded yet.
                    result?.let {
                        if (it.isPendingNotificationAction) {
                            // Opened by MainActivity for a notification of another project:
                            // MainActivity is still there and re-checks its pending action once
                            // this result arrives.
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            startMainActivity()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the main screen for the selected project and closes this one. A project that was
     * already synced asks MainActivity for a sync pull through the "shouldForceSync" extra.
     */
    fun startMainActivity() {
        MTLogger.s("startMainActivity: forceSync: ${selectProjectViewModel.forceSync}")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(Consts.SHOULD_FORCE_SYNC, selectProjectViewModel.forceSync)
        startActivity(intent)
        // MainActivity is started before this activity finishes, so Back from the main screen does
        // not return to the picker.
        finish()
    }
}
