/*
 * Holds the single logo string that a sign-in response carries.
 */
package com.selnelin.fdsh.entity.home.signin

data class SignInResponse(val logo:String)
