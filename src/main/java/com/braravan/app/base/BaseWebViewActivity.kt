/*
 * Test-only activity that hosts the simple web view fragment with the intent extras and titles its
 * bar from extra_title.
 */
package com.braravan.app.base

import androidx.fragment.app.Fragment

@Deprecated("暂时无用, 仅测试使用")
class BaseWebViewActivity : BaseFragmentContainerActivity() {

    override fun createFragment(): Fragment? {
        return BaseSimpleWebViewFragment.newInstance(intent.extras)
    }

    override fun onResume() {
        super.onResume()

        val stringExtra = intent?.getStringExtra("extra_title") ?: ""

        appSearchBar?.normalBar(stringExtra)
    }

}
