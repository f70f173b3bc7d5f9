/*
 * Finishes as soon as it is created, so it never shows any content of its own.
 */
package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class PDDCallbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
