/*
 * Exposes the generated view binding's inflate function as one reusable three-argument function
 * object for creating the view.
 */
package com.privaria.control.features.sideMenu.dailyLog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentDailyLogBinding

internal object DailyLogFragmentClosure
    : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDailyLogBinding> by FragmentDailyLogBinding::inflate
