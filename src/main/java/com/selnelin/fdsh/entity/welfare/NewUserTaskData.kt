/*
 * Wraps one nullable CommonTask with no default, so an absent task stays null.
 */
package com.selnelin.fdsh.entity.welfare

data class NewUserTaskData(
    val task: CommonTask?
)
