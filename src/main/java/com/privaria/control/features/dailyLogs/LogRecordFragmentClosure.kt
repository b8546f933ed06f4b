/*
 * Returns a function that inflates the log record fragment's view binding, passing the inflater,
 * optional parent and attach flag straight through.
 */
package com.privaria.control.features.dailyLogs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentLogRecordBinding

internal object LogRecordFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogRecordBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentLogRecordBinding = FragmentLogRecordBinding.inflate(p0, p1, p2)
}
