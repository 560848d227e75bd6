/*
 * Shows a bottom-sheet form that collects a feedback type, an email and a message, checks them,
 * and sends them through FeedbackViewModel. onCreateView creates the binding and a fresh view
 * model, onViewCreated wires the listeners and then starts the view-model data and observers, and
 * onStart pins the sheet fully open. Tapping the type field opens a popup list built from
 * viewModel.menuList. The selectIndex observer writes the chosen type into the field and closes
 * that popup through the shared menuPopupWindow field. A successful submit dismisses this sheet
 * and opens FeedbackResultFragment, and the email field is prefilled from GlobalData.userInfoData.
 */
package com.braravan.app.apprate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.app.ext.dp
import com.braravan.app.ext.height
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.databinding.DropdownMenuBinding
import com.braravan.store.databinding.FragmentFeedbackSheetBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil

class FeedbackBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFeedbackSheetBinding
    /**
     * Holds the most recently opened type popup so the selectIndex observer can close it; null
     * until etType is first tapped, and replaced on every later tap.
     */
    var menuPopupWindow: PopupWindow? = null
    lateinit var viewModel: FeedbackViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the inflated layout's own background visible
        // behind the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFeedbackSheetBinding.inflate(inflater)
        viewModel = FeedbackViewModel()
        // The view model is given this fragment as its lifecycle owner right after creation,
        // before onViewCreated uses it.
        viewModel.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The Material sheet container is looked up in onStart, when the dialog is showing; if it
        // is missing, the sheet keeps its default behavior.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Starting expanded with dragging off means the form cannot be swiped down while the
            // user types.
            behavior.isDraggable = false
        }

    }

    // Returns true when any field is invalid
    private fun checkInput(): Boolean {
        // All three checks run with no early return, so every invalid field shows its error at
        // once; for example, an empty type and a 3-character message set both errors and return
        // true.
        var isError = false
        if(binding.etType.text.isEmpty()){
            isError = true
            binding.etType.error = StringUtil.getString(R.string.base_feed_back_valid_type)
        }
        // The email must be non-empty and match Patterns.EMAIL_ADDRESS over its whole text, not
        // just contain a match.
        if(binding.etEmail.text.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text).matches()){
            isError = true
            binding.etEmail.error = StringUtil.getString(R.string.base_feed_back_valid_email)
        }
        // The message needs at least 5 characters: 4 fails and 5 passes, and the same 5 is passed
        // into the error text.
        if(binding.etContent.text.length <5){
            isError = true
            binding.etContent.error = StringUtil.getParameResourse(R.string.base_error_minlength,5)
        }

        return isError
    }

    fun initView() {
        // Tapping the sheet background hides the soft keyboard.
        binding.root.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
        binding.close.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
        binding.etType.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // Focus is cleared and the keyboard hidden before the popup opens, so the keyboard
            // does not cover the list.
            val view = requireActivity().currentFocus
            view?.clearFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

            // Each tap builds a new binding, popup and adapter; the previous popup object is only
            // replaced, not reused.
            val menuBinding = DropdownMenuBinding.inflate(layoutInflater)
            menuPopupWindow = PopupWindow(
                menuBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            val adapter = FeedbackTypeAdapter()
            menuBinding.recyclerView.adapter = adapter
            adapter.setList(viewModel.menuList)

            // The list is fixed at 208 dp tall whatever the number of items.
            menuBinding.recyclerView.height(208.dp())

            menuPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            menuPopupWindow?.isOutsideTouchable = true
            menuPopupWindow?.isFocusable = true
            menuPopupWindow?.animationStyle =R.style.updownpopwindow_anim_style
            // The popup is anchored under etType with a 4 dp gap, and it closes on an outside
            // touch or through the selectIndex observer.
            menuPopupWindow?.showAsDropDown(binding.etType,0,4.dp())
        }

        binding.tvCancel.setSCM(
            Business(
                listOf("ctl_region"),
                listOf("APP-CtrlReg-14_1"),
                businessModel = "app-mod-00279",
                businessCategory = "6"
            )
        )
        binding.tvCancel.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }


        binding.tvSubmit.setSCM(
            Business(
                listOf("ctl_region"),
                listOf("APP-CtrlReg-36_1"),
                businessModel = "app-mod-00279",
                businessCategory = "6"
            )
        )
        binding.tvSubmit.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)

            // When checkInput returns true, the errors are already shown on the fields and nothing
            // is sent.
            if(checkInput()){
                return@setOnClickListener
            }
            // Swapping the button for the loading indicator blocks a second tap while the request
            // runs; the callback restores both whatever the result.
            binding.tvSubmit.inVisible()
            binding.submitLoading.visible()
            viewModel.submit(binding.etContent.text,binding.etEmail.text){result->
                binding.submitLoading.inVisible()
                binding.tvSubmit.visible()
                // If the result is false, the sheet stays open with its input kept; if true, the
                // result sheet is shown through the same fragment manager that hosts this one.
                if(result){
                    dismiss()
                    FeedbackResultFragment().show(parentFragmentManager,"feedbackResult")
                }
            }
        }

        // The email is prefilled from the current user info, or left empty when there is none.
        val email = GlobalData.userInfoData.value?.email ?: ""
        binding.etEmail.setText(email)
    }

    fun initData() {
        viewModel.initData();
        val selectData = viewModel.selectIndex
        selectData.observe(this){
            // The emitted value is used as an index into menuList, and filling etType this way
            // satisfies the type check in checkInput.
            binding.etType.setText(viewModel.menuList[it].type.questionType)
             menuPopupWindow?.dismiss()
        }
        GlobalData.userInfoData.observe(this){
            // The email is only refilled while the field is empty, so an address the user typed is
            // never overwritten when user info changes.
            if(binding.etEmail.text.isEmpty()){
                val email = GlobalData.userInfoData.value?.email ?: ""
                binding.etEmail.setText(email)
            }
        }
    }
}
