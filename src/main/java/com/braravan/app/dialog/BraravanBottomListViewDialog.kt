/*
 * Shows a non-cancelable bottom sheet holding a vertical RecyclerView list of BaseItem rows drawn
 * by BottomListDialogAdapter. After onActivityCreated, initView binds the adapter, calls the
 * initDataList hook so subclasses can set the title and append rows, then hands dataList to the
 * adapter. updateList can replace the rows at any time. Only the close icon dismisses it.
 */
package com.braravan.app.dialog

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.base.BaseItem
import com.braravan.store.R
import com.braravan.store.base.BaseBottomDialogFragment
import com.braravan.store.databinding.DialogBraravanBottomListViewBinding

open class BraravanBottomListViewDialog(val dataList: MutableList<BaseItem> = ArrayList()) :
    BaseBottomDialogFragment<DialogBraravanBottomListViewBinding, DialogListViewModel>() {

    /**
     * Refills the same dataList instance the adapter holds; before initView runs the adapter is
     * still null, so new rows wait in dataList until initView passes them on.
     */
    fun updateList(data: List<BaseItem>) {
        dataList.clear()
        dataList.addAll(data)
        detailGetNowDialogAdapter?.setList(dataList)
    }

    /**
     * Set only in initView, so it is null before the dialog's activity is created.
     */
    var detailGetNowDialogAdapter: BottomListDialogAdapter? = null

    override fun initLayoutRes(): Int = R.layout.dialog_braravan_bottom_list_view

    override fun initViewModelId(): Int = 2

    override fun getDefaultViewModel(): Class<DialogListViewModel> = DialogListViewModel::class.java

    override fun needBottom(): Boolean = true
    override fun pageLister(): Boolean =false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        detailGetNowDialogAdapter = BottomListDialogAdapter(viewModel)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = detailGetNowDialogAdapter
        // Runs after binding and viewModel exist, so subclasses may use both; rows are appended,
        // so any passed in the constructor come first.
        initDataList()
        detailGetNowDialogAdapter?.setList(dataList)
        // Together with the next line, back press and taps outside do nothing, leaving ivClose as
        // the way out.
        isCancelable = false
        dialog!!.setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
    }

    open fun initDataList() {

    }

    fun initListener() {

    }


}
