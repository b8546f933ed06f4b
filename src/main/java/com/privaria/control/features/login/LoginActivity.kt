/*
 * Hosts the login flow, where a navigation graph moves between a login screen and a
 * verification-code screen. The activity mirrors login states from LoginViewModel: it navigates
 * inside the graph or hands off to SelectProjectActivity. It also toggles a blurred progress
 * overlay from the view model. The SMS Retriever is started once in onCreate; only after it
 * succeeds is a local receiver registered that forwards codes to the view model. The receiver is
 * then unregistered in onStop and registered again in onStart.
 */
package com.privaria.control.features.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityLoginBinding
import com.privaria.control.features.login.LoginViewModel.LoginState
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.selectlanguage.SelectLanguageBottomSheet
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.utils.MTLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate),
    SelectLanguageBottomSheet.SelectLanguageListener {

    /**
     * Last state acted on, so handleNavigation can skip an emission equal to it; it starts as
     * NONE, so an initial NONE does nothing.
     */
    private var currentState = LoginState.NONE
    internal val loginViewModel: LoginViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()
        initObservers()
        startSmsRetriever()
        setupPb()

    }

    private fun initUi() {
        binding.loginActBackBtn.setOnClickListener { loginViewModel.onBackPressed() }
        binding.loginActLangBtn.setOnClickListener {
            SelectLanguageBottomSheet().show(
                supportFragmentManager,
                "SelectLanguageBottomSheet"
            )
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts this collection on each return to STARTED, so the
                // same state may arrive again; handleNavigation's equality check keeps that from
                // navigating twice.
                loginViewModel.currentLoginState.collectLatest {
                    handleNavigation(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value is ignored, leaving the overlay's current visibility unchanged.
                loginViewModel.showPb.collectLatest { visible ->
                    visible?.let { binding.loginPb.isVisible = it }
                }
            }
        }
    }

    //region Blur pb
    private fun setupPb() {
        val decorView = window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        // The window background is set as the frame-clear drawable, so each blurred frame starts
        // from the window background.
        val windowBackground = decorView!!.background

        // RenderEffectBlur needs API 31 (S), so older devices use the RenderScriptBlur
        // implementation; both use a radius of 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            rootView?.let {
                binding.loginPb.setupWith(it, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }

        } else {

            rootView?.let {
                binding.loginPb.setupWith(it, RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        }
    }
    //endregion

    internal fun handleNavigation(state: LoginState) {

        MTLogger.s("handleHeaderUi: $state")

        // The state is recorded before acting, so a repeated emission of the same state is dropped
        // even if its action was skipped.
        if (state == currentState)
            return

        currentState = state


        when (state) {
            LoginState.SELECT_PROJECT -> startSelectProjectActivity()

            LoginState.CODE -> {
                binding.loginActBackBtn.show()
                binding.loginActLangBtn.show()
               // From the verification screen this action does not exist, so navigateSafely leaves
               // the screen where it is.
               navigateSafely(R.id.action_loginFragment_to_verificationCodeFragment)
            }

            LoginState.LOGIN -> {
                binding.loginActBackBtn.gone()
                binding.loginActLangBtn.show()

                navigateSafely(R.id.action_verificationCodeFragment_to_loginFragment)
            }

            LoginState.NONE -> { }
            else -> {}
        }

    }

    /**
     * NavController throws if the action is not reachable from the current destination, so this
     * checks the destination's actions first and otherwise does nothing.
     */
    private fun navigateSafely(actionId: Int) {
        val navController = findNavController(R.id.loginActNavigation)
        val currentDestination = navController.currentDestination
        if (currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }


    private fun startSelectProjectActivity() {
        Log.d("wow", "startLoginActivity")
        startActivity(Intent(this, SelectProjectActivity::class.java))
        // Finishing removes the login screen from the back stack, so Back from the project screen
        // does not return here.
        finish()
    }


    override fun onLanguageReplaced() {
        // Restarts from SplashActivity and finishes this activity, so the app is rebuilt after a
        // language change instead of patching this screen.
        startActivity(Intent(this,SplashActivity::class.java))
        finish()
    }



    //region SMS listener
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            MTLogger.s("Successfully started retriever")
            initSmsListener()
        }
        task.addOnFailureListener {
            MTLogger.s("Failed to start retriever")
        }
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val smsCode: String? = intent.getStringExtra("SMS_RECEIVED_ACTION_RESULT")
            MTLogger.s("onReceive")
            // A missing extra is passed on as an empty string, so the view model always receives a
            // non-null value.
            loginViewModel.onAutoCodeResult(smsCode ?: "")
        }
    }

    /**
     * Set once the retriever has started, so onStart knows it must register the receiver again.
     */
    private var smsListenerStarted = false
    /**
     * Guards against registering the same receiver twice; onStop clears it when the receiver is
     * removed.
     */
    private var smsReceiverRegistered = false

    /**
     * Registers for the app-local action only, so the SMS result must be re-broadcast through
     * LocalBroadcastManager. Registration happens once per retriever start, and onStart
     * re-registers after onStop.
     */
    fun initSmsListener() {
        MTLogger.s("initSmsListener")
        smsListenerStarted = true
        if (smsReceiverRegistered) return
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver,
            IntentFilter("com.privaria.control.SMS_RECEIVED_ACTION")
        )
        smsReceiverRegistered = true
    }


    override fun onStart() {
        super.onStart()
        // Only runs after a retriever success; before that the receiver stays unregistered.
        if (smsListenerStarted) initSmsListener()
    }

    override fun onStop() {
        // Clearing the flag here lets the next onStart register the receiver again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver)
        smsReceiverRegistered = false
        super.onStop()
    }
    //endregion
}
