/*
 * Shows a single plan inside a navigation host, passing the item id and start screen from the
 * launching intent to SinglePlanViewModel. Two collectors, active only while the activity is
 * started, react to the view model. Header data sets the title and can navigate to a destination
 * while removing the plan allocation screen from the back stack. A dismiss signal of true closes
 * the activity. Each collector resets its value to null once handled, so an event is acted on
 * once.
 */
package com.privaria.control.features.singlePlan

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySinglePlanBinding
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SinglePlanActivity:
    Hilt_SinglePlanActivity<ActivitySinglePlanBinding>(ActivitySinglePlanBinding::inflate),
    SimpleHeader.SimpleHeaderListener {

    /**
     * Assigned in onCreate before initObservers starts the collectors that navigate with it.
     */
    lateinit var navController: NavController
    private val singlePlanViewModel: SinglePlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.singlePlanActivityContainer) as NavHostFragment
        navController = navHostFragment.navController

        // When the extra is missing, -1 is passed on to the view model unchanged.
        val itemId = intent.getLongExtra("itemId", -1L)
        // The type is only logged and is not passed to the view model.
        val planType = intent.getSerializableExtra("type") as Entities?
        val startScreen = intent.getIntExtra("startScreen", -1)
        val startWith = StartWithType.fromInt(startScreen)


        MTLogger.s("onCreate: planId: ${itemId}, type: $planType startWith: $startScreen" )

        // The inbox title is resolved from resources here and handed to the view model as plain
        // text.
        val allocatedToInbox = getString(R.string.plan_inbox_title)
        singlePlanViewModel.initSinglePlan(itemId, startWith, allocatedToInbox)

        initUi()
        initObservers()
    }
    private fun initUi(){
        binding.singlePlanActivityHeader.setSimpleHeaderListener(this)
    }
    private fun initObservers(){
        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return. Values were cleared after use,
            // so a resume does not repeat a navigation.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singlePlanViewModel.headerData.collectLatest { data ->
                    MTLogger.s("headerData data: $data" )
                    if(data!=null){
                        binding.singlePlanActivityHeader.setHeaderText(data.title)
                        val navId = data.navId
                        if(navId != null){
                            // The inclusive popUpTo removes planAllocationFragment and everything
                            // above it, so Back does not return to that screen.
                            val navOptions = NavOptions.Builder().setPopUpTo(R.id.planAllocationFragment, true).build()
                            navController.navigate(navId, null, navOptions)
                        }
                        // Writing null makes the header update one-shot, and the null check above
                        // then skips it.
                        singlePlanViewModel._headerData.value = null
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singlePlanViewModel.dismissAction.collectLatest { data ->
                    MTLogger.s("dismissAction data: $data" )
                    if(data!=null){
                        // A false value is still cleared but leaves the activity open.
                        if(data) finish()
                        singlePlanViewModel._dismissAction.value = null
                    }

                }
            }
        }

    }


    override fun onSimpleHeaderBtnClick() {
        finish()
    }
}
