/*
 * Returns 0 for any ActivityItemSpaceProgressStatus, which gives a zero starting count per status.
 */
package com.privaria.control.models.enteties

object FullSpaceGetActivityItemSpaceProgressProgressRangeStatusCountMapClosure : (ActivityItemSpaceProgressStatus) -> Int {
    override fun invoke(p1: ActivityItemSpaceProgressStatus): Int {
        return 0
    }
}
