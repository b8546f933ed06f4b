/*
 * Maps every InspectionStatus to 0, giving a zero starting count.
 */
package com.privaria.control.models.enteties

object FullSpaceGetChecklistCounterMapInspectionCountMapClosure : (InspectionStatus) -> Int {
    override fun invoke(status: InspectionStatus): Int {
        return 0
    }

}
