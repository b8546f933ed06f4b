package com.privaria.control.features.sideMenu.profile

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityProfileBinding
import com.privaria.control.features.main.MainActivity
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the profile (ProfileFragment) and its notification settings (AppSettingsFragment) in the
 * nav_profile graph, under a shared header with a back button and the screen title.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>(ActivityProfileBinding::inflate) {

    /**
     * This is a getter, so the controller is looked up on each use. The cast only holds while the
     * container is a NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.profileActNavigation) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding.profileFragBack.setOnClickListener {
            // From the settings it steps back to the profile; from the profile it returns to the
            // main screen, which MainActivity finished when it opened this one.
            if (!navController.popBackStack()) {
                startMainActivity()
            }
        }
        // The title follows the shown destination's label, when it has one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            MTLogger.s("profile destination: ${destination.label}")
            destination.label?.let { binding.profileFragTitle.text = it }
        }
    }

    /**
     * Called by ProfileFragment's notification row.
     */
    fun navToNotificationFrag() {
        // The action is defined from profileFragment. Navigating with it from another destination
        // throws.
        navController.navigate(R.id.action_profileFragment_to_appSettingsFragment)
    }

    private fun startMainActivity() {
        // No flags are set, so a new MainActivity is started and this screen is finished. Back
        // then does not return to the profile.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
