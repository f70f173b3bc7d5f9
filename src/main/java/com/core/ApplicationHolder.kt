/*
 * Holds one shared Context, which setApplicationContext must store before applicationContext is
 * read.
 */
package com.core

import android.content.Context
import java.util.Objects

object ApplicationHolder {
  private var application: Context? = null

  val applicationContext: Context
    get() {
      // Reading before it is set throws NullPointerException with this message.
      Objects.requireNonNull(application, "请在Application中主动调用XUtil.init()方法")
      return application!!
    }

  fun setApplicationContext(application: Context) {
    ApplicationHolder.application = application
  }

}
