/*
 * Passes a loading flag to the show or hide hook, which do nothing by default.
 */
package com.quabevel.monkeytechcore.custom_views

interface IProgressView {
    fun showProgressBar() {}
    fun hideProgressBar() {}
    fun handleProgress(isLoading: Boolean) = if (isLoading) showProgressBar() else hideProgressBar()
}
