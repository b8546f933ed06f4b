/*
 * Predicate that accepts only FloatingActionButton views that are not GONE; any other view is
 * rejected, even if it is visible.
 */
package com.brivaza.android.fabmenu.linear

import android.view.View

import com.brivaza.android.fabmenu.fab.FloatingActionButton

internal object AdvancedFabMenuGetChildPosForRadialSubmenuItemsClosure : (View) -> Boolean {

    override fun invoke(it: View) = when(it) {
        is FloatingActionButton -> it.visibility != View.GONE
        else -> false
    }
}
