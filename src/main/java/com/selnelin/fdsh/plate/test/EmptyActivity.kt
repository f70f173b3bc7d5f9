/*
 * Test activity that only shows the activity_empty layout. When it is destroyed it logs
 * "onDestroy" together with "EmptyActivity".
 */
package com.selnelin.fdsh.plate.test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selnelin.fdsh.R

import com.selnelin.fdsh.ext.LogUtils
class EmptyActivity :AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("onDestroy","EmptyActivity")
    }
}
