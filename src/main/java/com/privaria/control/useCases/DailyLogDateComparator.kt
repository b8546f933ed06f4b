/*
 * Orders daily logs newest first by their log date.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullDailyLog

class DailyLogDateComparator<T> : java.util.Comparator<FullDailyLog>{
    override fun compare(o1: FullDailyLog?, o2: FullDailyLog?): Int {
        // The arguments are swapped, so the order is descending. Because compareValues ranks null
        // lowest, logs with a null date sort last.
        return compareValues(o2?.dailyLog?.date, o1?.dailyLog?.date)
    }

}
