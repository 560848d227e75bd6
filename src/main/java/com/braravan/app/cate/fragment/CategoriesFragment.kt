/*
 * Hosts a single child category screen in R.id.container. It shows CateCollectionFragment when
 * APPUtils.categoryShowType() returns 1, and FirstCateListFragment for any other value.
 */
package com.braravan.app.cate.fragment

import android.os.Bundle
import android.view.View
import com.appsflyer.R
import com.braravan.app.base.EmptyViewModel
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentBraravanCategoriesBinding
import com.braravan.store.utils.commonUtils.APPUtils

class CategoriesFragment : BaseMVVMFragment<FragmentBraravanCategoriesBinding, EmptyViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a child is already in the container, such as one restored after recreation, it is
        // kept rather than replaced.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment = if (APPUtils.categoryShowType() == 1) {
                CateCollectionFragment()
            } else {
                FirstCateListFragment()
            }
            // The child is added with commitAllowingStateLoss, so the commit still goes through if
            // state has already been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initLayoutRes(): Int {
        return com.braravan.store.R.layout.fragment_braravan_categories
    }

    override fun initViewModelId(): Int = 2


    override fun loadLazyData() {
    }
}
