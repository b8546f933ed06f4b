/*
 * Shows a long-lasting Material snackbar whose visible content is an inflated custom layout with a
 * message and an optional icon, placed over a transparent, unpadded snackbar frame; a null anchor
 * view shows nothing.
 */
package com.privaria.control.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.privaria.control.R
import com.google.android.material.snackbar.Snackbar

object CustomSnackBar {
    fun show(
        context: Context,
        view: View?,
        message: String,
        iconResId: Int? = null
    ) {
        view?.let { v ->
            val snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG)
            val inflater = LayoutInflater.from(context)
            val customView = inflater.inflate(R.layout.custom_snackbar_view, null)

            snackbar.view.apply {
                // A transparent background and zero padding leave only the custom layout's styling
                // visible.
                setBackgroundColor(Color.TRANSPARENT)
                val snackbarLayout = this as Snackbar.SnackbarLayout
                snackbarLayout.setPadding(0, 0, 0, 0)

                // The `!!` throws if the custom layout lacks either ID.
                val imageView = customView.findViewById<ImageView>(R.id.snackbarIcon)!!
                val textView = customView.findViewById<TextView>(R.id.snackbarText)!!

                iconResId?.let {
                    imageView.setImageResource(it)
                }
                textView.text = message

                // Index 0 inserts the custom view ahead of the snackbar's default children.
                snackbarLayout.addView(customView, 0)
            }

            snackbar.show()
        }
    }
}
