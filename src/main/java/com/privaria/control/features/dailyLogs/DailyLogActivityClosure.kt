/*
 * Singleton function object that inflates the daily log activity's view binding from the
 * LayoutInflater it receives.
 */
package com.privaria.control.features.dailyLogs

import android.view.LayoutInflater
import com.privaria.control.databinding.ActivityDailyLogBinding

internal object DailyLogActivityClosure : (LayoutInflater) -> ActivityDailyLogBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDailyLogBinding =
        ActivityDailyLogBinding.inflate(inflater)
}
