/*
 * Exposes the home layout's binding inflation as a single shared function object, usable wherever
 * a three-argument inflate function is expected.
 */
package com.privaria.control.features.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentHomeBinding

/**
 * Inflates the [FragmentHomeBinding] used by [HomeFragment].
 */
internal object HomeFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {

    /**
     * Hands the three arguments unchanged to the binding's own inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, attachToParent)

}
