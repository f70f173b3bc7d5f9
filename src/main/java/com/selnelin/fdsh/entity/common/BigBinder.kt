/*
 * Keeps a byte array inside an Android Binder, readable through the read-only data property.
 */
package com.selnelin.fdsh.entity.common

import android.os.Binder

class BigBinder(val data: ByteArray) : Binder()
