/*
 * Renders the minimum and maximum price inputs of a filter list and feeds what the user types back
 * to FilterViewModel. Each bind fills the two fields from the Item and swaps in fresh text
 * watchers that copy the text into inputStartPrice and inputEndPrice. It also wires Done and focus
 * handlers that call onStartInputPrice and onPriceInputFinish. Item.reset raises a LiveData flag
 * that the bound row observes to blank both fields; while the flag is true the focus handlers do
 * nothing, and the row posts it back to false afterwards.
 */
package com.braravan.app.cate.vh

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterType
import com.braravan.app.cate.subitem.ITEM_FILTER_PRICE_INPUT
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.store.R
import com.braravan.store.databinding.ItemBraravanFilterPriceInputBinding
import java.util.WeakHashMap

class PriceInputProvider {

    /**
     * min and max are only the starting texts of the two fields; convert reads them, and typing
     * does not write back to them.
     */
    class Item(
        viewModel: FilterViewModel,
        pageName: String = "",
        pos: Int,
        section: Int,
        var min: String?,
        var max: String?,
        viewType: Int = ITEM_FILTER_PRICE_INPUT,
        filterType: Int = FilterType.price
    ) : FilterBaseItem(viewModel, section, pos, pageName, viewType, filterType) {

        val isReset = MutableLiveData(false)

        /**
         * Only raises the flag; the clearing happens in the observer that convert registers, so it
         * takes effect only while a row is bound and its lifecycle owner is active.
         */
        fun reset() {
            isReset.value = true
        }

        override fun onItemClick() {

        }
    }


    class VH(val viewModel: FilterViewModel) : BaseItemProvider<FilterBaseItem>() {

        override val itemViewType = ITEM_FILTER_PRICE_INPUT

        override val layoutId = R.layout.item_braravan_filter_price_input

        /**
         * Weak keys let a discarded TextView be collected while the watcher that must be detached
         * on rebind is still remembered.
         */
        private val priceWatchers = WeakHashMap<TextView, TextWatcher>()

        /**
         * A TextView keeps every watcher added to it, so without removing the previous one each
         * rebind would stack another watcher on the same field.
         */
        private fun replaceWatcher(view: TextView?, watcher: TextWatcher) {
            if (view == null) return
            priceWatchers.remove(view)?.let { view.removeTextChangedListener(it) }
            view.addTextChangedListener(watcher)
            priceWatchers[view] = watcher
        }



        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanFilterPriceInputBinding>(helper.itemView)
            val model = item as PriceInputProvider.Item

            binding?.edMin?.setText(model.min)
            binding?.edMax?.setText(model.max)

            // lifecycleOwner must be set before binding, or the !! throws; old observers are
            // removed first, because otherwise each bind would add another observer holding an
            // older binding.
            model.isReset.removeObservers(viewModel.lifecycleOwner!!)
            model.isReset.observe(viewModel.lifecycleOwner!!, object : Observer<Boolean> {
                override fun onChanged(isReset: Boolean) {
                    if (isReset) {
                        // Clearing the text runs the watchers, so the view model's input prices
                        // become empty too; clearing focus fires the focus listeners, which return
                        // early because the flag is still true.
                        binding?.edMin?.setText("")
                        binding?.edMax?.setText("")
                        binding?.edMin?.clearFocus()
                        binding?.edMax?.clearFocus()
                        // Posting defers lowering the flag until after those focus callbacks, so
                        // the clearFocus calls do not reach onPriceInputFinish.
                        binding?.root?.post {
                            model.isReset.value = false
                        }
                    }
                }

            })

            replaceWatcher(binding?.edMin, object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.inputStartPrice = s.toString()
                }

            })
            replaceWatcher(binding?.edMax, object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.inputEndPrice = s.toString()
                }

            })

            binding?.edMin?.imeOptions = EditorInfo.IME_ACTION_DONE
            // Done finishes input, drops focus and hides the soft keyboard; returning true
            // consumes the action, and any other action is left to default handling.
            binding?.edMin?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    viewModel.onPriceInputFinish()
                    v.clearFocus()

                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)

                    true
                } else {
                    false
                }
            }

            binding?.edMin?.setOnFocusChangeListener { v, hasFocus ->
                if (model.isReset.value == true) {
                    return@setOnFocusChangeListener
                }

                if (hasFocus) {
                    viewModel.onStartInputPrice()
                } else {
                    // If focus moves straight to the max field this does not count as finishing,
                    // so onPriceInputFinish runs only when neither price field keeps focus.
                    if (binding.edMax.hasFocus()) {

                    } else {
                        viewModel.onPriceInputFinish()
                    }
                }
            }

            binding?.edMax?.imeOptions = EditorInfo.IME_ACTION_DONE
            binding?.edMax?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onPriceInputFinish()
                    v.clearFocus()

                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)

                    true
                } else {
                    false
                }
            }

            binding?.edMax?.setOnFocusChangeListener { v, hasFocus ->

                if (model.isReset.value == true) {
                    return@setOnFocusChangeListener
                }

                if (hasFocus) {
                    viewModel.onStartInputPrice()
                } else {
                    if (binding.edMin.hasFocus()) {

                    } else {
                        viewModel.onPriceInputFinish()
                    }
                }

            }

        }


    }

}
