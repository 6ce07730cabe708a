/*
 * Registers the hw_run group's single fragment route, ZyRunBookFragment, so KueRouter can build
 * that page.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.zm.sport_zy.fragment.ZyRunBookFragment

class `ARouter$$Group$$hw_run` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The key repeats the path given to build, and the path's first segment names the group
        // that ARouter looks up.
        atlas["/hw_run/zy_run_book"] = RouteMeta.build(RouteType.FRAGMENT, ZyRunBookFragment::class.java, "/hw_run/zy_run_book", "hw_run", null, -1, Int.MIN_VALUE)
    }
}
