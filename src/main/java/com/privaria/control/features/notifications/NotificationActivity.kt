/*
 * Shows the notifications screen and returns a selected notification to whichever activity started
 * it. Clicks on the switch, show-read and mark-all controls are forwarded to
 * NotificationsViewModel, which holds the state. While started, the activity collects
 * notificationsResult. On the first non-null value, it copies that value's four fields into Intent
 * extras and finishes with RESULT_OK.
 */
package com.privaria.control.features.notifications

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView
import com.privaria.control.databinding.ActivityNotificationBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.NotificationToggleState
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class NotificationActivity :
    Hilt_NotificationActivity<ActivityNotificationBinding>(ActivityNotificationBinding::inflate), SliderSwitchButtonsView.SwitchBtnsListener {

    private val notificationsViewModel by viewModels<NotificationsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initObserver()
    }

    private fun initUi() {
        val btnList = listOf(NotificationToggleState.THIS_PROJECT, NotificationToggleState.ALL_PROJECTS)
        // apply returns the switch, and run discards it and calls initSwitchBtns through binding,
        // so the listener is set before the buttons are built.
        binding.notificationSwitch.apply {
            setHeaderViewListener(this@NotificationActivity)
        }.run { binding.notificationSwitch.initSwitchBtns(btnList) }

        binding.notificationBack.setOnClickListener { finish() }

        binding.notificationActShowRead.setOnClickListener {
            // The icon is updated after the toggle, so it reflects the new isReadOnly value.
            notificationsViewModel.toggleReadOnly()
            toggleShowAllIcon()
        }
        binding.notificationActMarkAll.setOnClickListener { notificationsViewModel.setAllRead() }
    }

    private fun toggleShowAllIcon() {
        if (notificationsViewModel.isReadOnly) {
            binding.notificationsIcon.setImageResource(R.drawable.ic_show_read)
        } else {
            binding.notificationsIcon.setImageResource(R.drawable.ic_show_all)
        }
    }


    private fun initObserver() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so no result is handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work on an older value when a newer one arrives, and null
                // values are only logged.
                notificationsViewModel.notificationsResult.collectLatest { res ->
                    MTLogger.s("notificationsResult received: $res")
                    res?.let { finishActivityWithResult(it) }
                }
            }
        }
    }


    private fun finishActivityWithResult(notificationResult: NotificationResult) {
        // Any reader of this result must use these exact key strings.
        val resultIntent = Intent().apply {
            putExtra("notificationResultProjectId", notificationResult.projectId)
            putExtra("notificationResultActionId", notificationResult.actionId)
            putExtra("notificationResultClientAction", notificationResult.clientAction)
            putExtra("notificationResultActionName", notificationResult.actionName)
        }
        setResult(RESULT_OK, resultIntent)
        finish() // Close the activity
    }

    /**
     * SliderSwitchButtonsView calls this through the listener registered in initUi.
     */
    override fun onSwitchBtnClick(type: EnumStatus) {
        MTLogger.s("onSwitchBtnClick: $type")
        notificationsViewModel.onSwitchClick(type)
    }
}
