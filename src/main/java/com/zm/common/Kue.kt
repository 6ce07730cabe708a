/*
 * Runs once per process, before any activity. The static kue is set first because ToastUtils and
 * HwRunViewModel read it for their Context.
 */
package com.zm.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$hw_run`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_task`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$sport_zy`

/**
 * The application: keeps the app Context for the code that reads [kue], and starts ARouter with
 * the route tables (its own scan of dex files finds none of them).
 */
class Kue : Application() {

    companion object {
        lateinit var kue: Context
    }

    override fun onCreate() {
        super.onCreate()
        kue = this
        // init must come before getInstance, which fails on an uninitialised ARouter; each group
        // table then adds its routes.
        ARouter.init(this)
        listOf(`ARouter$$Group$$arouter`(), `ARouter$$Group$$sport_zy`(), `ARouter$$Group$$hw_run`(),
            `ARouter$$Group$$module_task`(), `ARouter$$Group$$main`())
            .forEach { ARouter.getInstance().addRouteGroup(it) }
    }
}
