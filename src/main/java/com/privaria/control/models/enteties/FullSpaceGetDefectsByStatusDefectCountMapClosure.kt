/*
 * Returns 0 for any DefectStatus, giving a zero starting count.
 */
package com.privaria.control.models.enteties

object FullSpaceGetDefectsByStatusDefectCountMapClosure : (DefectStatus) -> Int {
    override fun invoke(status: DefectStatus): Int {
        return 0
    }

}
