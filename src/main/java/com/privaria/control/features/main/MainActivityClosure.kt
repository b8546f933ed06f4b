/*
 * Inflates the main activity's view binding from a given LayoutInflater, as a reusable function
 * object.
 */
package com.privaria.control.features.main

import android.view.LayoutInflater
import com.privaria.control.databinding.ActivityMainBinding

internal object MainActivityClosure : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(inflater)
}
