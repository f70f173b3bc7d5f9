/*
 * Wraps one nullable CommonTask, which pairs a name with a task list.
 */
package com.selnelin.fdsh.entity.welfare

data class ActivityAreaTask(
        val task: CommonTask?
)
