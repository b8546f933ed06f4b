/*
 * Wraps the binding's inflate call as a three-argument function object, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) factory can build FragmentPlanDetailsBinding.
 */
package com.privaria.control.features.singlePlan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentPlanDetailsBinding

/**
 * Reference to [FragmentPlanDetailsBinding.inflate], used to create the fragment's view binding.
 */
internal object PlanDetailsFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanDetailsBinding {
    /**
     * Passes the inflater, optional parent and attach flag through unchanged.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentPlanDetailsBinding = FragmentPlanDetailsBinding.inflate(
        p1, p2, p3
    )

}
