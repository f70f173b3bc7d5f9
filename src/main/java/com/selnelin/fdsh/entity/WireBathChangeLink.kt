/*
 * Parcelable wrapper around a nullable list of link strings.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WireBathChangeLink(val link: List<String>?) : Parcelable
