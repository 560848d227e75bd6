/*
 * Hosts a navigation graph without tabs and opens one route taken from the launching intent.
 * initView first calls initNavHostFragment, which assigns navController from the container
 * fragment; routing needs it, so this order must hold. It then copies every intent extra into an
 * argument map and routes to the URL stored under the nav-url key, falling back to the simple web
 * view. After that it closes the activity whenever navigation lands on the empty home page.
 */
package com.braravan.store.flutteradapter

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.braravan.app.base.EmptyViewModel
import com.braravan.app.ext.isEmptyHomePage
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.databinding.ActivityBaseFlutterFragmentContainerBinding
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.utils.commonUtils.Constants

class NewNavActivity : BaseMVVMActivity<ActivityBaseFlutterFragmentContainerBinding, EmptyViewModel>() {

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var appBarConfiguration: AppBarConfiguration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initView() {
        viewModel.hasTab = false
        initNavHostFragment()

        val navUrl = intent.extras?.getString("braravan-app-schema_deeplink_nav_url_key") ?: Constants.DeepLink.DEEPLINK_SIMPLE_WEB_VIEW
        val arguments = HashMap<String, Any>()
        intent.extras?.keySet()?.forEach {
            // Null extra values are replaced by empty text because the map does not accept null
            // values.
            val value = intent.extras?.get(it) ?: ""
            arguments.put(it, value)
        }
        RouterManager.startUrl(
            navUrl,
            "",
            arguments
        )
        // The listener is added in a posted block, so it runs after the rest of initView; finish
        // is called on any later change that lands on the empty home page.
        binding.root.post {
            // 回到空的首页时关闭当前页面
            navHostFragment.navController.addOnDestinationChangedListener{ navController, navDestination, bundle -> 
                if(navController.isEmptyHomePage()){
                    finish()
                }
            }
        }
    }

    override fun startNewActivity() {
        // Does nothing when no start page has been set.
        val pageName = viewModel.startPage.value ?: return
        startActivityWithName(pageName, viewModel.arguments,navigationController = navController)
    }

    override fun startNewDialog() {
    }

    private fun initNavHostFragment() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        // These destinations count as top level, so no up arrow is offered on them; with no
        // openable layout and a fallback that returns false, up navigation gets no extra handling.
        val topLevelDestinationIds = setOf(
            R.id.homeIndex,
            R.id.cateHome,
            R.id.cartHome,
            R.id.meHome
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

    }

    override fun initLayoutRes(): Int {
        return R.layout.activity_base_flutter_fragment_container
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun isRealPage(): Boolean {
        return false;
    }
}
