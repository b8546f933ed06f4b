package com.privaria.control.useCases

import com.privaria.control.models.enteties.DailyLogStatus

/**
 * A function object mapping a DailyLogStatus to a nullable Int.
 */
object DailyLogCounter : (DailyLogStatus) -> Int?{
    override fun invoke(p1: DailyLogStatus): Int? {
        return 0
    }
}
