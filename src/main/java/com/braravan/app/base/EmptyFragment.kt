/*
 * A placeholder fragment with its app bar hidden and no lazy data. It reports itself as not a real
 * page and returns 2 as its view model id.
 */
package com.braravan.app.base

import com.braravan.app.ext.gone
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentEmptyBinding

class EmptyFragment : BaseMVVMFragment<FragmentEmptyBinding, EmptyViewModel>() {

    override fun initLayoutRes(): Int = R.layout.fragment_empty

    override fun initViewModelId() = 2

    override fun initView() {
        super.initView()

        binding.incAppBar.gone()
    }

    override fun isRealPage(): Boolean {
        return false
    }

    override fun loadLazyData() {}
}
