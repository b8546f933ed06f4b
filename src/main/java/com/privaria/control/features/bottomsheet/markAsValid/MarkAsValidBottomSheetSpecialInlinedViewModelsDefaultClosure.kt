/*
 * Hands back the fragment passed to the constructor on every call, with no lookup and no
 * attachment check.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.fragment.app.Fragment

class MarkAsValidBottomSheetSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
