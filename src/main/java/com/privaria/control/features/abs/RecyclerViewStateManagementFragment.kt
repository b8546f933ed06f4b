/*
 * Keeps a RecyclerView's scroll state across pause and resume. onPause saves the layout manager's
 * state into a field and onResume hands it back, so subclasses only supply the list through
 * getRecyclerView.
 */
package com.privaria.control.features.abs

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.privaria.control.bases.CTRLBaseFragment

abstract class RecyclerViewStateManagementFragment<VB : ViewBinding>(
    bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : CTRLBaseFragment<VB>(bindingInflater) {

    private var layoutManagerState: Parcelable? = null

    override fun onPause() {
        super.onPause()
        layoutManagerState = getRecyclerView()?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        getRecyclerView()?.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }

    protected fun clearLayoutManagerState() {
        // Dropping the saved state means the next onResume passes null instead of the last saved
        // position.
        layoutManagerState = null
    }

    protected abstract fun getRecyclerView(): RecyclerView?
}
