/*
 * Bundles the optional texts, icon and click callbacks that configure a common dialog; every field
 * defaults to null, and each callback receives the dialog and a view.
 */
package com.privaria.control.customviews

import android.app.Dialog
import android.text.SpannableString
import android.view.View

data class CTRLCommonDialogParams(
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val title: String? = null,
    val body: String? = null,
    val spannableBody: SpannableString? = null,
    val positiveAction: ((dialog: Dialog, view: View) -> Unit)? = null,
    val negativeAction: ((dialog: Dialog, view: View) -> Unit)? = null,
    val bodyAction: ((dialog: Dialog, view: View) -> Unit)? = null,
    val icon: Int? = null)
