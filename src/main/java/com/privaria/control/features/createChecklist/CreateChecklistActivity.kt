/*
 * Runs the checklist-creation flow. It reads a space id from the launching intent and either hands
 * it straight to CreateChecklistViewModel or opens the space-selection screen first. Two
 * collectors run only while the activity is started. One handles SelectSpaceViewModel results by
 * closing the flow or storing the chosen space. The other handles CreateChecklistViewModel
 * navigation events by opening the checklist screen or returning the created inspection id to the
 * caller.
 */
package com.privaria.control.features.createChecklist

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityCreateChecklistBinding
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceViewModel
import com.privaria.control.models.enteties.SelectSpaceAction
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class CreateChecklistActivity : Hilt_CreateChecklistActivity<ActivityCreateChecklistBinding>(ActivityCreateChecklistBinding::inflate) {
    val createChecklistViewModel: CreateChecklistViewModel by viewModels()
    val selectSpaceViewModel: SelectSpaceViewModel by viewModels()
    /**
     * This is lazy and nullable: it is null when the container is missing or is not a
     * NavHostFragment, and then the navigate call in onCreate is skipped.
     */
    private val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(R.id.createChecklistNavigation) as? NavHostFragment)?.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 is the default when the extra is absent, and any id above -1, including 0, counts as
        // a preset space.
        val initialSpaceId = intent.getLongExtra("spaceId", -1)
        MTLogger.s("initialSpaceId: $initialSpaceId")
        if (initialSpaceId > -1) {
            // Only the id is known here, so the item's label is left empty.
            createChecklistViewModel.setSpace(MainAdapterSimpleItem(id = initialSpaceId, simpleItem = ""))
        } else {
            navController?.navigate(R.id.selectSpaceFragment)
        }

        initUi()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, and collectLatest
            // cancels a handler still running when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectSpaceViewModel.onSpaceSelectData.collectLatest { handleSpaceSelectResult(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                createChecklistViewModel.createChecklistNavigation.collectLatest { handleNavigation(it) }
            }
        }
    }

    /**
     * Null values are ignored; only APARTMENT and FINISH act, and every other nav value does
     * nothing.
     */
    internal fun handleNavigation(createChecklistData: CreateChecklistViewModel.CreateChecklistData?) {
        createChecklistData?.let {
            when (it.nav) {
                CreateChecklistViewModel.CreateChecklistNav.APARTMENT -> {
                    findNavController(R.id.createChecklistNavigation).navigate(R.id.createChecklistFragment)
                }
                CreateChecklistViewModel.CreateChecklistNav.FINISH -> {
                    // The caller receives the new inspection id under "createChecklistResultId"
                    // with RESULT_OK before the activity closes.
                    val bundle = Intent().apply {
                        putExtra("createChecklistResultId", it.createdInspectionId)
                    }
                    setResult(RESULT_OK, bundle)
                    finish()
                }
                else -> {

                }
            }
        }
    }

    /**
     * CLOSE ends the activity without calling setResult; SAVE passes the chosen space to the
     * checklist view model and ignores a null space.
     */
    internal fun handleSpaceSelectResult(spaceSelectData: SelectSpaceViewModel.SelectSpaceData?) {
        MTLogger.s("handleSpaceSelectResult: $spaceSelectData")
        spaceSelectData?.let {
            when (it.action) {
                SelectSpaceAction.CLOSE -> {
                    finish()
                }
                SelectSpaceAction.SAVE -> {
                    it.space?.let {
                        createChecklistViewModel.setSpace(it)
                    }
                }
            }
        }
    }

    private fun initUi() {

    }
}
