/*
 * Open, Hilt-injectable view model that adds one event stream carrying error message strings to
 * the UI.
 */
package com.privaria.control.bases

import com.quabevel.monkeytechcore.base_classes.MTBaseViewModel
import com.quabevel.monkeytechcore.mvvm.LiveEventData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class CTRLBaseViewModel@Inject constructor() : MTBaseViewModel() {

	//Values that send to UI
	val errorEvent = LiveEventData<String>()
}
