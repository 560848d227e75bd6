/*
 * Builds a labelled text-input box from an inflated layout: a bordered container, a hint label, an
 * inner EditText, a character counter, an error row and two optional icons, all set up from XML
 * attributes in init. Behaviour splits on inputType. In single-line mode
 * (InputType.TYPE_CLASS_TEXT) the EditText is hidden while it is empty and unfocused, and the hint
 * shrinks and moves up once there is text or focus. Any other value gives a multi-line box with an
 * optional counter. The text watcher, the focus listener, setText and the error setter each end by
 * choosing a border drawable or calling updateLayoutIfNeeded, so hint position, hint size and
 * border follow text, focus and error state.
 */
package com.braravan.app.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.CustomEditTextBinding

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomEditTextBinding

    /**
     * The four border drawables cover each mix of focus and error. Attributes may replace any of
     * them, and every later border change picks one by whether the error text is set and whether
     * the EditText has focus.
     */
    private var errorBorderId = R.drawable.custom_edit_text_error_border
    private var inputBorderId = R.drawable.custom_edit_text_input_border
    private var errorInputBorderId = R.drawable.custom_edit_text_error_input_border
    private var normalBorderId = R.drawable.custom_edit_text_normal_border
    /**
     * 1 is the value of InputType.TYPE_CLASS_TEXT, which the code treats as single-line mode; the
     * "type" attribute can replace it, and any other value gives the multi-line layout.
     */
    private var inputType = 1  // 默认为单行
    /**
     * hintSize is the hint's size while the box is empty and unfocused; hintEditSize is the size
     * used once there is text or focus, and no attribute changes it.
     */
    private var hintSize = 14f.dp()
    private var hintEditSize = 12f.dp()
    private var vPadding = 10.dp()
    private var hPadding = 16.dp()
    /**
     * Stays Int.MAX_VALUE unless the maxChars attribute is set; it feeds both the counter text and
     * the length filter installed at the end of init.
     */
    private var maxChars = Int.MAX_VALUE  // 最大字数限制

    init {
        // 加载布局
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        // 监听文本变化
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including setText, so the counter and the EditText's
            // visibility follow the text without callers doing anything.
            override fun afterTextChanged(s: Editable?) {
                var length = s?.length ?: 0
                updateCounter(length)  // 更新字数显示
                // In single-line mode an empty unfocused field is hidden so only the large hint
                // shows, while a focused empty field stays visible so the cursor can be seen.
                if (inputType == InputType.TYPE_CLASS_TEXT) {
                    // 单行：有文本显示，无文本隐藏（除非获取焦点）
                    if (s.isNullOrEmpty() && !binding.editText.isFocused) {
                        binding.editText.gone()
                    } else {
                        binding.editText.visible()
                    }
                }
                // Visibility may just have changed, and the hint's constraints depend on it.
                updateLayoutIfNeeded()
            }
        })

        // 监听焦点变化（处理单行hint位置）
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus always shrinks the hint, even when the box is empty, so typing
                // never overlaps a full-size hint.
                binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintEditSize)
                // The error row's text, not the error property, decides the border here, so an
                // error given in XML also yields the error variant of the focused border.
                if (binding.tvErrorTips.text.isNotEmpty()) {
                    binding.llBorder.setBackgroundResource(errorInputBorderId)
                } else {
                    binding.llBorder.setBackgroundResource(inputBorderId)
                }
            } else {
                if (binding.tvErrorTips.text.isNotEmpty()) {
                    binding.llBorder.setBackgroundResource(errorBorderId)
                } else {
                    binding.llBorder.setBackgroundResource(normalBorderId)
                }
                // Only an empty box restores the large hint on losing focus; with text present the
                // small hint stays.
                if (binding.editText.text.isEmpty()) {
                    binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
                    if (inputType == InputType.TYPE_CLASS_TEXT) {
                        binding.editText.gone()
                    }
                }
            }
            updateLayoutIfNeeded()
        }

        // The whole bordered area acts as the tap target: it reports the click to SPMTrack,
        // reveals the EditText, focuses it and asks for the soft keyboard, and the focus change
        // then runs the focus listener above.
        binding.llBorder.setOnClickListener {
            // 埋点监听
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)

            // The EditText must be visible before requestFocus, because a view that is gone cannot
            // take focus.
            binding.editText.visible()
            binding.editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
        }

        // Everything below runs only when the view is created with attributes; created from code,
        // it keeps the field defaults and the layout's own visibility.
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)

            // 最大字数
            maxChars = ta.getInteger(R.styleable.CustomEditText_maxChars, Int.MAX_VALUE)
            // Example: maxChars 200 shows "0 / 200"; without the attribute it shows "0 /
            // 2147483647".
            binding.tvCount.text = "0 / $maxChars"  // 初始显示

            // The counter can appear only in multi-line mode; in single-line mode it is hidden
            // whatever this flag says.
            val hasCountBar = ta.getBoolean(R.styleable.CustomEditText_has_count_bar, false)

            // 基本配置
            inputType = ta.getInteger(R.styleable.CustomEditText_type, 1)  // 默认单行

            binding.tvHit.text = ta.getString(R.styleable.CustomEditText_hit_text) ?: ""
            binding.tvHit.setTextColor(
                ta.getColor(
                    R.styleable.CustomEditText_hit_text_color, 0x99000000.toInt()
                )
            )

            // Read as a pixel dimension and applied with COMPLEX_UNIT_PX, so the value is not
            // scaled a second time.
            hintSize =
                ta.getDimension(R.styleable.CustomEditText_hit_text_size, 14f.dp())
            binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)


            binding.editText.setTextColor(
                ta.getColor(
                    R.styleable.CustomEditText_content_text_color,
                    0xDE000000.toInt()
                )
            )
            binding.editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.CustomEditText_content_text_size, 14f.dp())
            )

            val text = ta.getString(R.styleable.CustomEditText_text)

            // inputType and maxChars are already read at this point, so the text watcher fired by
            // setText hides or shows the EditText for the right mode and writes the counter with
            // the right limit.
            setText(text ?: "")

            binding.tvErrorTips.text = ta.getString(R.styleable.CustomEditText_error_text) ?: ""
            binding.tvErrorTips.setTextColor(
                ta.getColor(
                    R.styleable.CustomEditText_error_text_color, 0xFFB00020.toInt()
                )
            )
            binding.tvErrorTips.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.CustomEditText_error_text_size, 12f.dp())
            )

            hPadding = ta.getDimensionPixelSize(R.styleable.CustomEditText_h_padding, 16.dp())
            vPadding = ta.getDimensionPixelSize(R.styleable.CustomEditText_v_padding, 10.dp())
            // Only horizontal padding goes on the border container; vertical spacing goes on the
            // hint, EditText and counter instead.
            binding.llBorder.setPadding(hPadding.toInt(), 0, hPadding.toInt(), 0)

            // Each border attribute falls back to the drawable the field started with, so an unset
            // attribute changes nothing.
            normalBorderId = ta.getResourceId(
                R.styleable.CustomEditText_normal_border,
                R.drawable.custom_edit_text_normal_border
            )

            inputBorderId = ta.getResourceId(
                R.styleable.CustomEditText_input_border,
                R.drawable.custom_edit_text_input_border
            )

            errorInputBorderId = ta.getResourceId(
                R.styleable.CustomEditText_error_input_border,
                R.drawable.custom_edit_text_error_input_border
            )

            errorBorderId = ta.getResourceId(
                R.styleable.CustomEditText_error_border,
                R.drawable.custom_edit_text_error_border
            )


            // 图标和间距
            if (ta.hasValue(R.styleable.CustomEditText_start_icon)) {
                binding.startIcon.setImageResource(
                    ta.getResourceId(
                        R.styleable.CustomEditText_start_icon, R.color.colorTransParent
                    )
                )
                binding.startIcon.visible()
            } else {
                binding.startIcon.gone()
            }
            // The spacing becomes the start icon's end margin, the gap between the icon and the
            // content; the end icon below gets its spacing as a start margin.
            if (ta.hasValue(R.styleable.CustomEditText_start_icon_spacing)) {
                val lp = binding.startIcon.layoutParams as LayoutParams
                lp.setMargins(
                    0,
                    0,
                    ta.getDimension(R.styleable.CustomEditText_start_icon_spacing, 0f.dp()).toInt(),
                    0
                )
            }

            if (ta.hasValue(R.styleable.CustomEditText_end_icon)) {
                binding.endIcon.setImageResource(
                    ta.getResourceId(
                        R.styleable.CustomEditText_end_icon, R.color.colorTransParent
                    )
                )
                binding.endIcon.visible()
            } else {
                binding.endIcon.gone()
            }
            if (ta.hasValue(R.styleable.CustomEditText_end_icon_spacing)) {
                val lp = binding.endIcon.layoutParams as LayoutParams
                lp.setMargins(
                    ta.getDimension(R.styleable.CustomEditText_end_icon_spacing, 0f.dp()).toInt(),
                    0,
                    0,
                    0
                )
            }

            // 可编辑性
            val editable = ta.getBoolean(R.styleable.CustomEditText_editable, true)
            // A non-editable box turns off input, focus, selection and clicks on the EditText. The
            // border's clickability is cleared here, after its click listener was set at the top
            // of init, since setOnClickListener makes a view clickable again.
            if (!editable) {
                binding.editText.inputType = InputType.TYPE_NULL
                binding.editText.isFocusable = false
                binding.editText.isCursorVisible = false
                binding.editText.isLongClickable = false  // 禁用长按
                binding.editText.isClickable = false
                binding.editText.isFocusableInTouchMode = false
                binding.editText.setTextIsSelectable(false)
                binding.editText.isEnabled = false
                binding.llBorder.isClickable = false
            }

            // The default height depends on the mode: 56f.dp() for single-line and 100f.dp()
            // otherwise; the height attribute overrides both.
            val height = if (inputType == InputType.TYPE_CLASS_TEXT) {
                ta.getDimension(R.styleable.CustomEditText_height, 56f.dp())
            } else {
                ta.getDimension(R.styleable.CustomEditText_height, 100f.dp())
            }

            binding.llBorder.layoutParams.height = height.toInt()

            //初始化边框
            if (binding.tvErrorTips.text.isNotEmpty()) {
                // The starting state matches the error setter for an unfocused box: error text
                // shows the error row and error border, and no error hides the row and uses the
                // normal border.
                binding.llError.visible()
                binding.llBorder.setBackgroundResource(errorBorderId)
            } else {
                binding.llError.gone()
                binding.llBorder.setBackgroundResource(normalBorderId)
            }

            // 初始隐藏editText（如果为空）
            if (inputType == InputType.TYPE_CLASS_TEXT) {
                // Single-line mode has no counter, keeps to one line and starts with the EditText
                // hidden when empty; the bottom padding leaves vPadding under the text.
                binding.tvCount.gone()
                binding.editText.setSingleLine(true)
                if (binding.editText.text.isEmpty()) {
                    binding.editText.gone()
                } else {
                    binding.editText.visible()
                }
                binding.editText.setPadding(0, 0, 0, vPadding.toInt())
            } else {
                binding.editText.setSingleLine(false)
                if (hasCountBar) {
                    binding.tvCount.visible()
                    binding.tvCount.setPadding(0, vPadding.toInt(), 0, vPadding.toInt())
                    // The counter's height is only known after layout, so the EditText's bottom
                    // padding is set in a posted task to leave room for the counter.
                    binding.tvCount.post {
                        binding.editText.setPadding(0, 0, 0, binding.tvCount.height)
                    }
                } else {
                    binding.tvCount.gone()
                    binding.editText.setPadding(0, 0, 0, vPadding.toInt())
                }
            }
            // Places the hint once for the final mode and visibility.
            updateLayoutIfNeeded()

            ta.recycle()
        }
        // Installed for every instance, with or without attributes, and it replaces the EditText's
        // filter array. With Int.MAX_VALUE nothing is ever cut; with maxChars 10 input stops at 10
        // characters.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxChars))
    }

    private fun updateCounter(length: Int) {
        binding.tvCount.text = "$length / $maxChars"
    }

    /**
     * Reads the EditText each time, so it holds both typed text and text from setText.
     */
    val text: String get() {
        return binding.editText.text.toString()
    }

    /**
     * The hint shrinks whenever the new text is non-empty, even without focus, so text set from
     * code gets the small hint. setText("") on an unfocused box restores hintSize.
     */
    fun setText(text: String) {
        binding.editText.setText(text)

        if (text.isNotEmpty()) {
            binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintEditSize)
        } else if (binding.editText.isFocused) {
            binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintEditSize)
        } else {
            binding.tvHit.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
        }
        updateLayoutIfNeeded()
    }

    /**
     * Positions the hint by cloning the container's constraints into a ConstraintSet, editing them
     * and applying them back. When the EditText shows, or in multi-line mode, the hint's bottom
     * constraint is dropped and it gets top padding vPadding. In single-line mode with the
     * EditText gone, its bottom is tied to the parent's bottom with no padding instead.
     */
    private fun updateLayoutIfNeeded() {
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            if (binding.editText.visibility == View.VISIBLE) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clContainer)
                constraintSet.clear(R.id.tv_hit, ConstraintSet.BOTTOM)
                binding.tvHit.setPadding(0, vPadding.toInt(), 0, 0)
                constraintSet.applyTo(binding.clContainer)
            } else {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clContainer)
                constraintSet.clear(R.id.tv_hit, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    R.id.tv_hit, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
                )
                binding.tvHit.setPadding(0, 0, 0, 0)
                constraintSet.applyTo(binding.clContainer)
            }
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clContainer)
            constraintSet.clear(R.id.tv_hit, ConstraintSet.BOTTOM)
            binding.tvHit.setPadding(0, vPadding.toInt(), 0, 0)
            constraintSet.applyTo(binding.clContainer)
        }
    }

    /**
     * A non-empty string shows the error row and an error border, and null or empty hides the row
     * and clears the text. The border variant follows current focus, and the focus listener keeps
     * that choice later because it reads the same error row text.
     */
    var error: String? = null
        set(error) {
        field = error
        if (!error.isNullOrEmpty()) {
            binding.tvErrorTips.text = error
            binding.llError.visible()

            if (binding.editText.hasFocus()) {
                binding.llBorder.setBackgroundResource(errorInputBorderId)
            } else {
                binding.llBorder.setBackgroundResource(errorBorderId)
            }
        } else {
            binding.tvErrorTips.text = ""
            binding.llError.gone()
            if (binding.editText.hasFocus()) {
                binding.llBorder.setBackgroundResource(inputBorderId)
            } else {
                binding.llBorder.setBackgroundResource(normalBorderId)
            }
        }
    }

    /**
     * Makes the icon visible even if the start_icon attribute hid it in init.
     */
    fun setStartIcon(@DrawableRes resId: Int) {
        binding.startIcon.visible()
        binding.startIcon.setImageResource(resId)
    }

    fun setEndIcon(@DrawableRes resId: Int) {
        binding.endIcon.visible()
        binding.endIcon.setImageResource(resId)
    }
}
