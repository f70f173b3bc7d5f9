/*
 * Parcelable wrapper for one nullable id, empty by default and reassignable.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Materia(var id: String? = "") : Parcelable
