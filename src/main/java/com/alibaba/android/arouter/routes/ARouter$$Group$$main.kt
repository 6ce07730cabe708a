/*
 * Registers the main group's single route, MainService, as a provider that KueRouter.service can
 * fetch by path.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.ys.peaswalk.MainService

class `ARouter$$Group$$main` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // As a PROVIDER route, completing a postcard for it yields a MainService instance in the
        // postcard's provider.
        atlas["/main/service"] = RouteMeta.build(RouteType.PROVIDER, MainService::class.java, "/main/service", "main", null, -1, Int.MIN_VALUE)
    }
}
