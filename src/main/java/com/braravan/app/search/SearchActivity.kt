package com.braravan.app.search

import androidx.fragment.app.Fragment
import com.braravan.app.base.BaseFragmentContainerActivity

@Deprecated("暂时无用")
class SearchActivity : BaseFragmentContainerActivity() {
    /**
     * Hosts a BraravanSearchFragment as this container activity's only screen.
     */
    override fun createFragment(): Fragment {
        return BraravanSearchFragment()
    }
}
