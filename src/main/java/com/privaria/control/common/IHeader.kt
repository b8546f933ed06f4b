/*
 * Lets a screen header show or hide its filter and grid/gallery view controls.
 */
package com.privaria.control.common

interface IHeader {
    fun handleHeaderVisibility(isFilterVisible: Boolean, isGridAndGalleryViewsVisible: Boolean)
}
