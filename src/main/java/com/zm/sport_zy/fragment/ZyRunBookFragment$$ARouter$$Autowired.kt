/*
 * Copies the "bookIndex" argument from a ZyRunBookFragment's arguments Bundle into its bookIndex
 * field whenever ARouter calls inject with that fragment.
 */
package com.zm.sport_zy.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZyRunBookFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any object that is not a ZyRunBookFragment, and the fragment's
        // arguments must be non-null before the next line reads them.
        var target:ZyRunBookFragment = obj as ZyRunBookFragment
        // A missing "bookIndex" argument keeps the field's default value
        target.bookIndex = target.arguments!!.getString("bookIndex") ?: target.bookIndex
    }
}
