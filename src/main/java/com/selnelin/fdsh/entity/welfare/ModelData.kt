/*
 * Immutable data holder grouping nullable sections: a WelfareTop, two Function lists, a
 * CalendarSign, a DailyTaskData and three CommonTask values.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class ModelData(
    val base_info: WelfareTop?,
    val surprise_task: List<Function>?,
    val check_in: CalendarSign?,
    val activity_area: List<Function>?,
    val daily_task: DailyTaskData?,
    val growth_task: CommonTask?,
    val new_user_task: CommonTask?,
    val activity_area_task: CommonTask?
)
