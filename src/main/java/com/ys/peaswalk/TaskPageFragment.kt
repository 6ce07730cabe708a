/*
 * A fragment whose whole view is a WebView, loading the "url" argument that KueRouter.page fills
 * from its params.
 */
package com.ys.peaswalk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.BaseFragment

/**
 * The H5 page: shows its "url" argument.
 */
@Route(path = "/module_task/page")
class TaskPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing url argument becomes an empty string, so loadUrl is still called.
        return WebView(requireContext()).apply { loadUrl(requireArguments().getString("url").orEmpty()) }
    }
}
