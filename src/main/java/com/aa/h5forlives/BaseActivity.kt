/*
 * Fixes the start-up order for subclasses: onCreate sets the layout from layoutId, then runs
 * initData, initView and start.
 */
package com.aa.h5forlives

import android.app.Activity
import android.os.Bundle

abstract class BaseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initData()
        initView()
        start()
    }

    abstract fun layoutId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun start()
}
