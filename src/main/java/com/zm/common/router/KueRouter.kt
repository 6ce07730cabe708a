/*
 * route builds an ARouter postcard with string extras and completes it. page creates the
 * destination fragment with those extras, push shows it over the current page, service returns the
 * provider, and back pops one page. All of them work on BaseActivity.activity.
 */
package com.zm.common.router

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.common.BaseActivity
import com.zm.common.util.LogUtils
import com.zm.common.util.ToastUtils

/**
 * Opens the pages and services registered with ARouter. Pages are shown in the current
 * activity's container, on top of the one before, which the back stack keeps.
 */
object KueRouter {

    fun push(path: String, params: Map<String, String> = emptyMap()) {
        val page = page(path, params) ?: return
        val activity = BaseActivity.activity
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // Hiding instead of replacing keeps the lower page's view and state, and lets its
        // onHiddenChanged run when the page comes back.
        manager.findFragmentById(activity.container)?.let { transaction.hide(it) }
        // The path names the back stack entry; the state-loss commit lets a push made after
        // onSaveInstanceState go through instead of throwing.
        transaction.add(activity.container, page).addToBackStack(path).commitAllowingStateLoss()
    }

    fun back() {
        BaseActivity.activity.supportFragmentManager.popBackStack()
    }

    fun service(path: String): Any? = route(path, emptyMap())?.provider

    /** The page registered at [path], with [params] as its arguments. */
    fun page(path: String, params: Map<String, String> = emptyMap()): Fragment? {
        val postcard = route(path, params) ?: return null
        // The destination must be a Fragment with a no-argument constructor; otherwise newInstance
        // or the cast throws.
        return (postcard.destination.newInstance() as Fragment).apply { arguments = postcard.extras }
    }

    private fun route(path: String, params: Map<String, String>): Postcard? {
        val postcard = ARouter.getInstance().build(path)
        params.forEach { (key, value) -> postcard.withString(key, value) }
        return try {
            LogisticsCenter.completion(postcard)
            postcard
        } catch (e: NoRouteFoundException) {
            LogUtils.tag("KueRouter").i("no route for $path")
            ToastUtils.toast("没有找到页面: $path")
            null
        }
    }
}
