/*
 * Maps every ActivityItemSpaceProgressStatus to 0, so it can serve as a zero starting count for
 * that status.
 */
package com.privaria.control.models.enteties

object FullSpaceGetActivityItemSpaceProgressCounterMapStatusCountMapClosure : (ActivityItemSpaceProgressStatus) -> Int {
    override fun invoke(p1: ActivityItemSpaceProgressStatus): Int {
        return 0
    }
}
