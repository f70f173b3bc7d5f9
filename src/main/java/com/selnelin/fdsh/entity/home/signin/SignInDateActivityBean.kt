/*
 * Holds a day's activity: a status code, an optional icon string and an optional Function list.
 */
package com.selnelin.fdsh.entity.home.signin

import com.selnelin.fdsh.entity.Function

data class SignInDateActivityBean(val status : Int = 0, val icon: String?, val data: List<Function>?)
