/*
 * Hosts the plan folder's navigation graph and shows its header. The folder id from the launching
 * intent goes to the shared SinglePlanViewModel. Two lifecycle-bound collectors then react to the
 * view model's header and dismiss flows. Each handled value is reset to null in the view model, so
 * it acts only once.
 */
package com.privaria.control.features.plansFolder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivityPlansFolderBinding
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class PlansFolderActivity :
    Hilt_PlansFolderActivity<ActivityPlansFolderBinding>(
        ActivityPlansFolderBinding::inflate
    ), SimpleHeader.SimpleHeaderListener {

    /**
     * Assigned in onCreate from the NavHostFragment, so any access before onCreate throws.
     */
    lateinit var navController: NavController

    private val singlePlanViewModel: SinglePlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.plansFolderActivityContainer) as NavHostFragment
        navController = navHostFragment.navController

        // Falls back to -1 when the extra is absent, and that value still goes to initPlanFolder
        // unchanged.
        val planFolderId = intent.getLongExtra("itemId", -1)
        val startWith = StartWithType.fromInt(
            intent.getIntExtra("startScreen", -1)
        )
        MTLogger.s("onCreate: folderId: $planFolderId, startWith: ${intent.getIntExtra("startScreen", -1)}")
        singlePlanViewModel.initPlanFolder(planFolderId)

        initUi()

        initObservers()
    }

    private fun initUi() {
        binding.plansFolderActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again, so no UI
            // updates run while it is in the background.
            this@PlansFolderActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                singlePlanViewModel.headerData.collectLatest { it ->
                    MTLogger.s("headerData data: $it")
                    it?.let {
                        binding.plansFolderActivityHeader.setHeaderText(it.title)
                        // Clearing the value makes the title a one-shot event: after a restart the
                        // collector sees null and skips it.
                        singlePlanViewModel._headerData.value = null
                    }
                }
            }
        }

        lifecycleScope.launch {
            this@PlansFolderActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                singlePlanViewModel.dismissAction.collectLatest { it ->
                    MTLogger.s("dismissAction data: $it")
                    it?.let {
                        if (it) {
                            finish()
                        }

                        // The value is cleared for both true and false, but only true closes the
                        // activity.
                        singlePlanViewModel._dismissAction.value = null
                    }
                }
            }
        }
    }

    /**
     * The header button closes the activity directly, with the same effect as a true
     * dismissAction.
     */
    override fun onSimpleHeaderBtnClick() {
        finish()
    }


}
