/*
 * Hosts a LangListFragment in the shared fragment container. Each time the screen resumes, it
 * restyles the container's bar as a white title bar with the language title and a back icon.
 */
package com.braravan.app.region.lang

import androidx.fragment.app.Fragment

import com.braravan.app.base.BaseFragmentContainerActivity
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil

class LangListActivity:BaseFragmentContainerActivity() {
    override fun createFragment(): Fragment {
        return LangListFragment()
    }

    override fun onResume() {
        super.onResume()
        appSearchBar?.let {
            it.whiteTitleBarUI()
            it.normalBar(StringUtil.getString(R.string.base_language))
            it.showGoBackIcon()
        }
    }
}
