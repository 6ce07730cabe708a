/*
 * Registers the sport_zy group's single route, ZyMainFragment, the home page MainActivity builds
 * in review mode.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.zm.sport_zy.fragment.ZyMainFragment

class `ARouter$$Group$$sport_zy` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Follows the same pattern as the other group tables: the key and path are identical, and
        // the group comes from the first segment.
        atlas["/sport_zy/zy_index"] = RouteMeta.build(RouteType.FRAGMENT, ZyMainFragment::class.java, "/sport_zy/zy_index", "sport_zy", null, -1, Int.MIN_VALUE)
    }
}
