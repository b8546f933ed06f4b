/*
 * Returns the hosting activity's ViewModelStore, which gives activity-scoped view models.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LogRecordReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
