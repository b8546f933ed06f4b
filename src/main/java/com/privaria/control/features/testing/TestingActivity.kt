/*
 * Shows live Wi-Fi and cellular signal strength text on a testing screen. In onCreate it registers
 * itself with NetworkStrengthUtil as the SignalStrengthListener and then calls logNetworkStrength;
 * each strength string the util reports is written into the matching view on the UI thread. The
 * listener is removed in onDestroy.
 */
package com.privaria.control.features.testing

import android.os.Bundle
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityTestingBinding
import com.privaria.control.utils.NetworkStrengthUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseActivity::class)
class TestingActivity : Hilt_TestingActivity<ActivityTestingBinding>(ActivityTestingBinding::inflate),
    NetworkStrengthUtil.SignalStrengthListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()

        //Listen to network state changes
        listenToNetworkState()
    }

    private fun initUi() {
        binding.testingActBack.setOnClickListener { finish() }
    }

    private fun listenToNetworkState() {
        // The listener is set before logNetworkStrength runs, so any strength that call reports
        // can already reach this activity.
        NetworkStrengthUtil.setSignalStrengthListener(this@TestingActivity)
        NetworkStrengthUtil.logNetworkStrength(this@TestingActivity)
    }

    override fun onWifiSignalStrengthUpdated(signalStrength: String) {
        // Signal callbacks may arrive off the main thread, so the view update is posted to the UI
        // thread.
        runOnUiThread{
            signalStrength?.let { binding.testingActWifi.setText(signalStrength) }
        }
    }

    override fun onCellularSignalStrengthUpdated(signalStrength: String) {
        runOnUiThread{
            signalStrength?.let { binding.testingActCell.setText(signalStrength) }
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so later callbacks are not delivered to this activity
        // once it is destroyed.
        NetworkStrengthUtil.removeSignalStrengthListener()
        super.onDestroy()
    }
}
