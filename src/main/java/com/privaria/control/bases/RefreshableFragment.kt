/*
 * Single-method contract, refreshContent, which takes no arguments and returns nothing.
 */
package com.privaria.control.bases

interface RefreshableFragment {
    fun refreshContent()
}
