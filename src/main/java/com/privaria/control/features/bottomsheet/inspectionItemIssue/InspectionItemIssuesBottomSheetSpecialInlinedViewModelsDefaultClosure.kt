/*
 * Hands back the wrapped fragment itself as the owner for fragment-scoped view model lookups.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.fragment.app.Fragment

class InspectionItemIssuesBottomSheetSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
