/*
 * Hosts CountryListFragment in the base container activity, and on each resume restyles the search
 * bar as a white titled bar with the country heading and a back icon.
 */
package com.braravan.app.region.country

import androidx.fragment.app.Fragment
import com.braravan.app.base.BaseFragmentContainerActivity
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil

class CountryListActivity: BaseFragmentContainerActivity() {
    override fun createFragment(): Fragment = CountryListFragment()


    override fun onResume() {
        super.onResume()

        // When appSearchBar is null, the bar styling is skipped.
        appSearchBar?.run {
            whiteTitleBarUI()
            normalBar(StringUtil.getString(R.string.user_address_country))
            showGoBackIcon()
        }

    }
}
