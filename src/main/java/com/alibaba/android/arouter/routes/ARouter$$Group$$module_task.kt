/*
 * Registers the module_task group's single route, TaskPageFragment, the H5 page that
 * KueRouter.push opens with a url param.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.ys.peaswalk.TaskPageFragment

class `ARouter$$Group$$module_task` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The key must equal the path callers build, because route lookups go by this key.
        atlas["/module_task/page"] = RouteMeta.build(RouteType.FRAGMENT, TaskPageFragment::class.java, "/module_task/page", "module_task", null, -1, Int.MIN_VALUE)
    }
}
