/*
 * Singleton function object that turns a LayoutInflater into the create-feature-item screen's view
 * binding, usable wherever a (LayoutInflater) -> binding is expected.
 */
package com.privaria.control.features.createFeatureItem

import android.view.LayoutInflater

import com.privaria.control.databinding.ActivityCreateFeatureItemBinding

/**
 * Function reference to ActivityCreateFeatureItemBinding.inflate(layoutInflater)
 */
internal object CreateFeatureItemActivityClosure : (LayoutInflater) -> ActivityCreateFeatureItemBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCreateFeatureItemBinding {
        // This overload inflates without a parent, so the caller must set the binding root as
        // content itself.
        return ActivityCreateFeatureItemBinding.inflate(inflater)
    }
}
