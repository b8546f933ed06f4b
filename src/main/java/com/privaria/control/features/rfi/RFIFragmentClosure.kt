/*
 * A singleton function object that builds a FragmentRfiBinding by inflating it, usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.privaria.control.features.rfi

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentRfiBinding

internal object RFIFragmentClosure  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRfiBinding  {
    override fun invoke(layoutInflater: LayoutInflater, vg: ViewGroup?, isAttached : Boolean)=
        FragmentRfiBinding.inflate(layoutInflater, vg, isAttached)
}
