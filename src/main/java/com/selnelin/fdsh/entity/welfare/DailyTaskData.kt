/*
 * Groups one named entry's shopping task with a list of sign-in task beans.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.tool.ShoppingTask

/**
 * Every property is nullable, so any part may be absent.
 */
data class DailyTaskData(val name: String?,
                         val shopping_task: ShoppingTask?,
                         val other_task: List<SignInTaskBean>?){

}
