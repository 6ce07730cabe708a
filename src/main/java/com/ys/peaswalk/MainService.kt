/*
 * An ARouter provider whose only job is to pass each switchFragment path on to KueRouter.push;
 * init does nothing.
 */
package com.ys.peaswalk

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zm.common.router.KueRouter
import service.OnBottomNavigationSelected

/**
 * Lets other modules change the launcher's current page: the router shows the page at the path.
 */
@Route(path = "/main/service")
class MainService : OnBottomNavigationSelected, IProvider {

    override fun init(context: Context?) {}

    override fun switchFragment(path: String) {
        // The new page is placed over the current one and onto the back stack; an unknown path
        // only shows a toast.
        KueRouter.push(path)
    }
}
