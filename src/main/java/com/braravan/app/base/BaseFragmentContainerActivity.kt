/*
 * Hosts one fragment, chosen by a subclass, inside a shared container layout with a search app
 * bar. On a fresh start, onCreate asks createFragment for the fragment and replaces the
 * container's contents with it. After recreation, the fragment manager restores the existing
 * fragment, so a second one is never added. Each resume refreshes the bar and hides its logo.
 */
package com.braravan.app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.R
import com.braravan.store.base.BaseActivity

abstract class BaseFragmentContainerActivity : BaseActivity() {

    var appSearchBar: BraravanComAppSearch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment = createFragment()
            loadFragment(fragment)
        }
    }

    override fun initView() {
        appSearchBar = findViewById(R.id.inc_app_bar)
    }

    override fun onResume() {
        super.onResume()

        appSearchBar?.updateAppBarUI()
        appSearchBar?.hideLogo()
    }

    private fun loadFragment(fragment: Fragment?) {
        // A null fragment leaves the container empty.
        if (fragment == null) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(com.appsflyer.R.id.container, fragment)
        transaction.commitAllowingStateLoss()
    }

    protected abstract fun createFragment(): Fragment?

    override fun initLayoutRes(): Int {
        return R.layout.activity_base_fragment_container
    }

    override fun isRealPage(): Boolean {
        return false
    }

}
