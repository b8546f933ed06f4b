/*
 * Base activity for view-binding screens: it sets a white status bar on creation and attaches the
 * base context returned by LocaleHelper.updateBaseContext instead of the raw one.
 */
package com.privaria.control.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.privaria.control.R
import com.privaria.control.utils.LocaleHelper
import com.quabevel.monkeytechcore.base_classes.MTBaseActivity

abstract class CTRLBaseActivity<VB : ViewBinding>(
    bindingInflater: (LayoutInflater) -> VB
) : MTBaseActivity<VB>(bindingInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before calling the superclass, so the color applies before anything the superclass
        // does in onCreate.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.updateBaseContext(newBase))
    }
}
