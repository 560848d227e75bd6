package com.braravan.app.test

import androidx.fragment.app.Fragment
import com.braravan.app.base.BaseFragmentContainerActivity
import com.braravan.app.base.OpenSingleSimpleWebViewFragment

/**
 * Debug screen: loads extra_url in a web view that keeps every link in the same page.
 */
class TestWebViewDebugActivity : BaseFragmentContainerActivity() {

    override fun createFragment(): Fragment? {
        return OpenSingleSimpleWebViewFragment().apply { arguments = intent.extras }
    }

    override fun onResume() {
        super.onResume()
        appSearchBar?.normalBar(intent?.getStringExtra("extra_url") ?: "")
    }
}
