/*
 * Parcelable wrapper holding one nullable Function value.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WireChangeFunction(val function: Function?) : Parcelable
