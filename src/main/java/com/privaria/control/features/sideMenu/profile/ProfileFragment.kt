/*
 * Shows the signed-in profile screen and routes its controls to a ProfileViewModel shared with the
 * hosting activity. onViewCreated first wires the click listeners and starts four flow collectors
 * tied to the view lifecycle, and only then asks the view model to load the profile. The loaded
 * state either fills the name, initials and email fields or, after logout, restarts the app. Five
 * thumbnail taps open a backup menu whose choice comes back through onMenuSelected: send cached
 * logs, run a database export worker and mail its zip, start a backup flow gated on airplane mode,
 * or open a testing screen.
 */
package com.privaria.control.features.sideMenu.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentProfileBinding
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.login.LoginActivity
import com.privaria.control.features.selectlanguage.SelectLanguageBottomSheet
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.features.testing.TestingActivity
import com.privaria.control.models.enteties.BackupMenuItems
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.utils.CustomSnackBar
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.NetworkUtils
import com.privaria.control.workers.SaveDatabaseWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>(
    FragmentProfileBinding::inflate
), SelectLanguageBottomSheet.SelectLanguageListener, CustomMenuBottomSheet.CustomMenuListener {
    /**
     * Counts thumbnail taps toward the hidden menu; it is set back to zero when the menu opens and
     * when logs are sent.
     */
    private var secretTap: Int = 0
    private var secretTapSignal: Int = 0
    /**
     * activityViewModels scopes the view model to the hosting activity, so its state outlives this
     * fragment's view and is shared with other fragments of that activity that use the same call.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        // Bound to viewLifecycleOwner, so the callback is removed with the view; back finishes the
        // whole activity rather than popping a fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        // Runs after initObservers has launched the collectors that render the result of this
        // load.
        profileViewModel.initProfile(requireContext())
    }

    private fun initUi() {
        // binding is nullable, so no listener is wired and no text is set if it is null here.
        binding?.apply {
            profileSelectLang.setOnClickListener {
                SelectLanguageBottomSheet().show(childFragmentManager, "SelectLanguageBottomSheet")
            }
            profileLogout.setOnClickListener {
                showLogoutDialog()
            }
            // Requires the host activity to be a ProfileActivity; the cast throws for any other
            // host.
            profileNotification.setOnClickListener {
                (this@ProfileFragment.activity as ProfileActivity).navToNotificationFrag()
            }
            syncManagerZipBtn.setOnClickListener {
                profileViewModel.sendZip(requireContext())
            }
            profileThumbnailLayout.setOnClickListener {
                onSecretTap()
            }
            profileVersion.text = "Version: 1.2.27 (134) - DB version: 47"
        }
    }

    /**
     * The positive button checks airplane mode at press time; if it is still off, the dialog
     * closes and reopens itself, so the user stays here until airplane mode is on or they cancel.
     */
    private fun showBackupDialog() {
        requireActivity().showCommonDialog(
            CTRLCommonDialogParams(
                title = "Backup",
                positiveButtonText = "Airplane enabled",
                negativeButtonText = getString(R.string.cancel),
                negativeAction = { dialog, _ -> dialog.dismiss() },
                positiveAction = { dialog, _ ->
                    if (isAirplaneModeOn()) {
                        profileViewModel.startBackupFlow()
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        showBackupDialog()
                    }
                },
                body = "To start the backup process, please enable Airplane mode on your device",
            )
        )
    }

    private fun isAirplaneModeOn(): Boolean {
        // Reads the global airplane_mode_on setting, using 0 (off) when it is absent; any nonzero
        // value counts as on.
        return Settings.Global.getInt(requireContext().contentResolver, "airplane_mode_on", 0) != 0
    }

    private fun sendAppLogs() {
        // The cached log is read before clearLog, so the mail carries exactly the text being
        // cleared; if MTLogger.instance is null both calls are skipped and the extra text is null.
        val logData = MTLogger.instance?.getCachedLog(true)
        MTLogger.instance?.clearLog()
        secretTap = 0
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "vnd.android.cursor.dir/email"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("logs@devteam.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Debug Logs")
            putExtra(Intent.EXTRA_TEXT, logData)
        }

        // The chooser opens only when some installed app can handle the intent; otherwise the tap
        // does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Send email..."))
        }
    }

    // Five taps on the profile thumbnail open the hidden backup menu.
    private fun onSecretTap() {
        // Example: taps one to four only raise the count; the fifth reaches 5, resets it to 0 and
        // shows the menu, so opening it again takes five more taps.
        secretTap++
        if (secretTap >= 5) {
            secretTap = 0
            val menuBottomSheet = CustomMenuBottomSheet.newInstance(
                type = CustomMenuType.BACKUP_MENU
            )
            menuBottomSheet.show(childFragmentManager, "CustomMenuBottomSheet")
        }
    }

    private fun observeSaveDatabaseWork() {
        // Each call enqueues a fresh one-time SaveDatabaseWorker, so choosing the menu item twice
        // runs two exports and offers two emails.
        val workManager = WorkManager.getInstance(requireActivity())
        val saveDatabaseRequest = OneTimeWorkRequestBuilder<SaveDatabaseWorker>().build()
        workManager.enqueue(saveDatabaseRequest)

        // The observer is tied to viewLifecycleOwner, so a result that arrives after the view is
        // destroyed does not reach this fragment.
        workManager.getWorkInfoByIdLiveData(saveDatabaseRequest.id).observe(viewLifecycleOwner) { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // The zip location is read from the worker's output under DB_ZIP_FILE_PATH;
                    // when that key is missing nothing is sent.
                    val zipFilePath = workInfo.outputData.getString("DB_ZIP_FILE_PATH")
                    if (zipFilePath != null) {
                        val zipFileUri = Uri.parse(zipFilePath)
                        sendEmail(zipFileUri)
                    }
                }

                WorkInfo.State.FAILED -> {
                }
                else -> {}
            }
        }
    }

    private fun sendEmail(fileUri: Uri) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "DB Backup File")
            putExtra(Intent.EXTRA_TEXT, "")
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Grants the receiving app read access to the attached Uri, which it needs when the
            // Uri points into a content provider.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    /**
     * Takes the first character of each space-separated word, uppercased; repeated spaces yield
     * empty pieces that the filter drops. Example: "ada  lovelace" gives "AL", while an empty or
     * all-space name gives "".
     */
    fun getInitials(name: String): String {
        return name.split(" ")
            .filter { it.isNotEmpty() }
            .joinToString(separator = "") { it.first().uppercaseChar().toString() }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A logged-out state restarts the app instead of drawing fields; otherwise
                // friendlyName fills both the initials and the full name, and email goes into the
                // company field.
                profileViewModel.profileStateFlow.collect { state ->
                    if (state.isLoggedOut) {
                        restartApp()
                    } else {
                        binding?.profileThumbnailName?.text = getInitials(state.friendlyName)
                        binding?.profileName?.text = state.friendlyName
                        binding?.profileCompany?.text = state.email
                    }
                }
            }
        }
        // These collectors also use the view's scope, so they end with the view and a returning
        // view does not add a second set.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.getToastStateFlow().collect {
                    CustomSnackBar.show(requireContext(), binding?.profileRootLayout, it.text)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission maps to one call: true shows the loader and false hides it.
                profileViewModel.getLoadingFlow().collect {
                    if (it) {
                        showLoaderDialog(requireContext())
                    } else {
                        hideLoaderDialog(requireContext())
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.getRestartAppFlow().collect {
                    // Any emission restarts the app, whatever its value.
                    restartApp()
                }
            }
        }
    }

    override fun onLanguageReplaced() {
        // Called when the language sheet reports a change; the new locale is applied through the
        // activity.
        profileViewModel.setAppLocale(requireActivity())
    }

    private fun navToLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()
    }

    fun restartApp() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task and starts
        // SplashActivity as the only one, so back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()
    }

    private fun showLogoutDialog() {
        // activity?.also skips the dialog when the fragment is no longer attached.
        activity?.also {
            it.showCommonDialog(
                CTRLCommonDialogParams(
                    positiveButtonText = getString(R.string.logout_yes),
                    negativeButtonText = getString(R.string.logout_no),
                    title = getString(R.string.more_logout),
                    body = getString(R.string.logout_body),
                    positiveAction = { dialog, _ ->
                        logout()
                        dialog.dismiss()
                    },
                    negativeAction = { dialog, _ -> dialog.dismiss() },
                )
            )
        }
    }

    private fun logout() {
        // Logout reaches the view model only while a network is available; otherwise a snackbar
        // asks for one and the session stays as it is.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            profileViewModel.logOut()
        } else {
            CustomSnackBar.show(requireContext(), binding?.profileRootLayout, getString(R.string.network_required))
        }
    }

    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        when (item.type) {
            CustomMenuType.BACKUP_MENU -> {
                // A missing item or id becomes -1 before fromInt; any value other than the four
                // handled entries falls to the empty else and does nothing.
                val selectedItem = BackupMenuItems.fromInt(item.item?.id?.toInt() ?: -1)
                when (selectedItem) {
                    BackupMenuItems.SEND_LOGS -> {
                        sendAppLogs()
                    }

                    BackupMenuItems.SEND_DB_FILE -> {
                        observeSaveDatabaseWork()
                    }

                    BackupMenuItems.RESTORE_UN_SYNCED_DATA -> {
                        showBackupDialog()
                    }

                    BackupMenuItems.CONNECTION_METER -> {
                        startActivity(Intent(requireContext(), TestingActivity::class.java))
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
