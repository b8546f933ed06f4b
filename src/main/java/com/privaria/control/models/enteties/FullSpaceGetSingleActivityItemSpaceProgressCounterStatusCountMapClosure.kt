/*
 * Maps every ActivityItemSpaceProgressStatus to 0, giving a zero starting count.
 */
package com.privaria.control.models.enteties

object FullSpaceGetSingleActivityItemSpaceProgressCounterStatusCountMapClosure :
    (ActivityItemSpaceProgressStatus) -> Int {
    override fun invoke(p1: ActivityItemSpaceProgressStatus): Int {
        return 0
    }
}
