/*
 * Maps every DefectStatus to 0, giving a zero starting count.
 */
package com.privaria.control.models.enteties

object FullSpaceGetIssuesCounterMapDefectCountMapClosure : (DefectStatus) -> Int {
    override fun invoke(status: DefectStatus): Int {
        return 0
    }

}
