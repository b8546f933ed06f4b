/*
 * Keeps the system splash screen up while SplashViewModel loads app data, then routes to the main,
 * login or project-selection screen according to the navigation event it emits. onCreate installs
 * the splash, logs any VIEW deep link, creates InAppUpdate wired to activityResultLauncher, starts
 * initAppData, and collects navigationEvent while the activity is at least STARTED. UPDATE_VERSION
 * opens a dialog that starts the in-app update flow, and a non-OK result from that flow runs
 * initAppData again. SPLASH_ERROR opens a dialog whose button resets the event and retries. Each
 * navigation target finishes this activity.
 */
package com.privaria.control.features.splash

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.ActivitySplashBinding
import com.privaria.control.features.login.LoginActivity
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.utils.InAppUpdate
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.MyAlarmReceiver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SplashActivity as a subclass of CTRLBaseActivity, so the generated class is
 * the superclass here and the binding inflater is passed through it.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Scoped to this activity by viewModels(), so loaded data and the current navigation event
     * outlive configuration changes.
     */
    private val splashVIewModel: SplashViewModel by viewModels()

    /**
     * Stays null until initUi runs, which is why onResume, onDestroy and startUpdate call it with
     * safe calls.
     */
    var updateManger: InAppUpdate? = null

    /**
     * AlarmManager.cancel removes only an alarm whose PendingIntent matches this one: request code
     * 0 and an equal Intent aimed at MyAlarmReceiver.
     */
    private fun cancelAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarmIntent = Intent(this@SplashActivity, MyAlarmReceiver::class.java)

        val pIntent =
            PendingIntent.getBroadcast(
                this,
                0,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE,
            )
        alarmManager.cancel(pIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate. The keep condition always returns true, so the splash
        // never dismisses itself and stays until a start* method finishes the activity.
        installSplashScreen().apply {
            setKeepOnScreenCondition { true }
        }

        super.onCreate(savedInstanceState)
        checkDeeplink()
        initUi()
        initObservers()
        setLocale()
        val action = intent.action
        val data = intent.data
    }

    private fun checkDeeplink() {
        MTLogger.s("checkDeeplink")
        // Only ACTION_VIEW intents are treated as deep links. Launcher and notification intents
        // skip this step.
        if (intent?.action == Intent.ACTION_VIEW) {
            val data = intent?.data
            handleDeepLink(data)
        }
    }

    private fun handleDeepLink(data: Uri?) {
        // A null URI is ignored. getQueryParameter gives null for each parameter the link lacks.
        if(data != null){
            val projectId = data.getQueryParameter("projectId")
            val subProjectId = data.getQueryParameter("subProjectId")
            val clientAction = data.getQueryParameter("clientAction")
            val linkableId = data.getQueryParameter("linkableId")
            val linkableType = data.getQueryParameter("linkableType")

            MTLogger.s("handleDeepLink: $data")

        }
    }

    /**
     * Logs the default locale before and after setAppLocale, so the change the view model makes
     * shows in the logs.
     */
    private fun setLocale() {
        val localeListDefault = LocaleList.getDefault()
        MTLogger.s("LocaleList.getDefault(): $localeListDefault")
        val systemVersionValue = Build.VERSION.SDK_INT
        MTLogger.s("VERSION SDK: system: $systemVersionValue")
        val defaultLocale = Locale.getDefault()
        MTLogger.s("Default Locale: $defaultLocale")
        splashVIewModel.setAppLocale(this)
        val defaultLocaleNew = Locale.getDefault()
        MTLogger.s("Default Locale: $defaultLocaleNew")
    }

    private fun initUi() {
        // activityResultLauncher is a property initializer, so it is registered during
        // construction, before onCreate, even though it is declared further down.
        updateManger = InAppUpdate(this, activityResultLauncher)
        splashVIewModel.initAppData()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so events are handled only
            // while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashVIewModel.navigationEvent.collectLatest { event ->
                    MTLogger.s("event: $event")
                    when (event) {
                        SplashViewModel.NavigationEvent.GO_TO_MAIN -> startMainActivity()
                        SplashViewModel.NavigationEvent.GO_TO_LOGIN -> startLoginActivity()
                        SplashViewModel.NavigationEvent.GO_TO_SELECT_PROJECT -> startSelectProjectActivity()
                        SplashViewModel.NavigationEvent.UPDATE_VERSION -> openVersionUpdateDialog()
                        // Any other event, such as the SPLASH reset value, leaves the splash
                        // showing.
                        SplashViewModel.NavigationEvent.SPLASH_ERROR -> showSplashErrorDialog()
                        else -> {
                        }
                    }
                }
            }
        }
    }


    /**
     * The retry button reruns initAppData, and its outcome returns through the same observer in
     * initObservers.
     */
    private fun showSplashErrorDialog() {
        val header = getString(R.string.network_error)
        val body = getString(R.string.network_error_body)
        val actionPositiveButtonText = getString(R.string.confirm_button_label)
        showCommonDialog(
            CTRLCommonDialogParams(
                positiveButtonText = actionPositiveButtonText,
                title = header,
                body = body,
                icon = R.drawable.ic_sync_error,
                positiveAction = { dialog, _ ->
                    dialog.dismiss()
                    // Reset first, so a retry that fails again emits SPLASH_ERROR anew.
                    splashVIewModel.navigationEvent.value = SplashViewModel.NavigationEvent.SPLASH
                    splashVIewModel.initAppData()
                },
            ),
        )
    }

    /**
     * Maps densityDpi to its bucket by upper bound. For example, 420 dpi passes the 320 test and
     * stops at 480, giving "xxhdpi". Anything above 640 is logged as "unknown".
     */
    private fun logScreenDensity() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val density = metrics.densityDpi

        val densityString =
            when {
                density <= 120 -> "ldpi" // Low-density screens
                density <= 160 -> "mdpi" // Medium-density screens
                density <= 240 -> "hdpi" // High-density screens
                density <= 320 -> "xhdpi" // Extra high-density screens
                density <= 480 -> "xxhdpi" // Extra extra high-density screens
                density <= 640 -> "xxxhdpi" // Extra extra extra high-density screens
                else -> "unknown"
            }

        MTLogger.s("DeviceDensity - The device density is: $densityString")
    }

    private fun logScreenWidthInDp() {
        val displayMetrics = resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val density = displayMetrics.densityDpi
        // The float divisor keeps the scale from being truncated. At 1080 px and 420 dpi the scale
        // is 2.625, giving about 411.4 dp. Integer division would give 2 and 540 dp.
        val screenWidthInDp = widthPixels / (density / 160f)
        MTLogger.s("ScreenWidth - Screen width in dp: $screenWidthInDp")
    }

    private fun startMainActivity() {
        MTLogger.s("startMainActivity")
        // Extras arrive as strings and are converted here. A missing extra gives null, which is
        // passed on as a null Long.
        val projectId = intent.getStringExtra("projectId")?.toLong()
        val notificationId = intent.getStringExtra("id")?.toLong()
        MTLogger.s("handlePushNotificationAction: projectId: $projectId, notificationId: $notificationId")
        // This local shadows the activity's intent, so both extras must be read before this point.
        val intent =
            Intent(
                this,
                MainActivity::class.java,
            )
        intent.putExtra("projectId", projectId)
        intent.putExtra("id", notificationId)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun startLoginActivity() {
        MTLogger.s("startLoginActivity")
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun startSelectProjectActivity() {
        MTLogger.s("startLoginActivity")
        startActivity(Intent(this, SelectProjectActivity::class.java))
        finish()
    }

    private fun openVersionUpdateDialog() {
        val header = resources.getString(R.string.update_dialog_header)
        val body = getString(R.string.update_dialog_body)
        val actionPositiveButtonText = getString(R.string.update_dialog_btn)

        showCommonDialog(
            params =
                CTRLCommonDialogParams(
                    positiveButtonText = actionPositiveButtonText,
                    title = header,
                    body = body,
                    positiveAction = { _, _ ->
                        if (!isFinishing && !isDestroyed) {
                            // The dialog callback may fire after the activity starts closing, so
                            // the update flow is started only while the activity is still alive.
                            startUpdate()
                        }
                    },
                ),
        )
    }

    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            MTLogger.s("activityResultLauncher! Result code: ${result.resultCode}")
            // If the update is cancelled or fails, you can request to start the update again.
            if (result.resultCode != RESULT_OK) {
                // Running initAppData again makes the navigation decision anew after the user
                // leaves the update screen without completing it.
                splashVIewModel.initAppData()
            }
        }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to InAppUpdate so it can act when the user returns from the
        // update screen.
        updateManger?.onResume()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still valid.
        updateManger?.onDestroy()
        super.onDestroy()
    }

    private fun startUpdate() {
        updateManger?.checkForUpdate()
        MTLogger.s("startUpdate")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so startMainActivity still reads the extras of the intent that
        // first launched this activity.
        MTLogger.s("onNewIntent: $intent")
    }
}
