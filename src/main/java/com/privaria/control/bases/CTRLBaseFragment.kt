/*
 * Base fragment that forwards header visibility requests to its host. On attach it keeps the host
 * context, unwrapping Hilt's fragment context wrapper when present. After the view is created it
 * calls initHeader, whose default shows both the filter and the grid and gallery views. Requests
 * reach the host only if that context implements IHeader.
 */
package com.privaria.control.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.privaria.control.common.IHeader
import com.quabevel.monkeytechcore.base_classes.MTBaseFragment
import dagger.hilt.android.internal.managers.ViewComponentManager

abstract class CTRLBaseFragment <VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : MTBaseFragment<VB>(bindingInflater),IHeader {

    protected var headerVisibilityListener: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not the Hilt wrapper makes the cast throw ClassCastException, which is
        // caught here, so the context is kept as given.
        headerVisibilityListener = try {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        } catch (e: Exception) {
            context
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
    }


    /**
     * Initializes the header visibility.
     */
    protected open fun initHeader() {
        handleHeaderVisibility(isFilterVisible = true, isGridAndGalleryViewsVisible = true)
    }

    override fun handleHeaderVisibility(
        isFilterVisible: Boolean,
        isGridAndGalleryViewsVisible: Boolean
    ) {
        // Without an IHeader host the call does nothing.
        val headerListener = headerVisibilityListener as? IHeader
        headerListener?.handleHeaderVisibility(
            isFilterVisible = isFilterVisible,
            isGridAndGalleryViewsVisible = isGridAndGalleryViewsVisible
        )
    }

    override fun clearClassVariables() {
        super.clearClassVariables()

        headerVisibilityListener = null
    }
}
