/*
 * Returns 0 for any RFIStatus, giving a zero starting count.
 */
package com.privaria.control.models.enteties

object FullSpaceGetRFICounterMapStatusCountMapClosure : (RFIStatus) -> Int {
    override fun invoke(status: RFIStatus): Int {
        return 0
    }

}
