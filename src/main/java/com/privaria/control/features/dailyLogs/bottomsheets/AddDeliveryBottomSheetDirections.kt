package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privaria.control.R

/**
 * Holds only static navigation actions; the private constructor keeps it from being instantiated.
 */
class AddDeliveryBottomSheetDirections private constructor() {
    /**
     * Lets callers write
     * AddDeliveryBottomSheetDirections.actionAddDeliveryBottomSheetToCameraFragment() without an
     * instance.
     */
    companion object {
        /**
         * Carries no arguments; the camera screen hands its images back through the shared view
         * model.
         */
        fun actionAddDeliveryBottomSheetToCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDeliveryBottomSheet_to_cameraFragment)
    }
}
