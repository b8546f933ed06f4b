/*
 * Stateless function object that inflates the schedule fragment's view binding by passing the
 * inflater, optional parent and attach flag straight to the generated inflate method.
 */
package com.privaria.control.features.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentScheduleBinding

internal object ScheduleFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScheduleBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
      FragmentScheduleBinding.inflate(inflater, parent, attachToParent)
}
