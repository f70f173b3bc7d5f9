/*
 * Wraps a single CommonTask, which stays null when no task is present.
 */
package com.selnelin.fdsh.entity.welfare

data class GrowthTaskData(val task: CommonTask?)
