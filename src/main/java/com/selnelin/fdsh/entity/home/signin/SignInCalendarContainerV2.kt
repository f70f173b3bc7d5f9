/*
 * Pairs a current_month string with the calendar's list of SignInDateBean day entries.
 */
package com.selnelin.fdsh.entity.home.signin

data class SignInCalendarContainerV2(val current_month: String, val calendar: List<SignInDateBean>)
