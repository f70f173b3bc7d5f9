/*
 * Pairs an optional name with a nullable list of SignInTaskBean entries, both read-only.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.home.signin.SignInTaskBean

data class CommonTask(
        val name: String?,
        val task_list: List<SignInTaskBean>?
)
