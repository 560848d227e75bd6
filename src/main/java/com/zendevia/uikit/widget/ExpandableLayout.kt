/*
 * Builds a vertical layout whose first child is a header inflated in the constructor and whose
 * second is content from XML, which it shows or hides. Header clicks go to an optional
 * Interceptor, or else to toggle(). Expand and collapse go through setExpanded, which stores the
 * flag, lets perform apply visibility, icon rotation and animation, and then notifies listeners.
 * The content view is bound in onFinishInflate, which must run before any real state change.
 */
package com.zendevia.uikit.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvedor.spmtrackbase.SPMTrack
import com.zendevia.uikit.R

/** A LinearLayout that handles expand and collapse operation.
 *
 * Each ExpandableLayout should have only two children. First one is the header view, typically a TextView
 * with an image and the other one is the content view. This allows you to
 * 1. change the header text by using the header's [android.R.id.title] TextView `.text`
 * 2. add anything inside the content (second view).
 *
 * So in xml you only need to set up layout like below
 *
 * <com.zendevia.uikit.widget.ExpandableLayout
 *    android:id="@+id/expandable_layout"
 *    style="@style/fw__ExpandableLayoutStyle"
 *    android:layout_width="match_parent"
 *    android:layout_height="wrap_content"
 *    app:fw__header_text="Header Text">
 *    <View
 *        android:id="@+id/content"
 *        android:layout_width="match_parent"
 *        android:layout_height="match_parent"
 *        android:background="@color/fw_heatmap_red" />
 * </com.zendevia.uikit.widget.ExpandableLayout>
 *
 * and in code you can do,
 * findViewById<ExpandableLayout>(R.id.expandable_layout).toggle()
 * or change text in code
 * findViewById<TextView>(android.R.id.title).text = "New Text"
 */
class ExpandableLayout : LinearLayout, Expandable {

    fun interface ExpandableLayoutChangeListener {
        fun onExpansionStateChanged(isExpanded: Boolean)
    }

    /**
     * When set, takes over header clicks: it receives this layout and decides for itself whether
     * to change its state.
     */
    interface Interceptor {
        fun onUserToggle(expandable: Expandable)
    }

    /**
     * Kept as a list, so adding the same listener twice makes it fire twice, and remove drops only
     * one occurrence.
     */
    private val listeners = mutableListOf<ExpandableLayoutChangeListener>()
    fun addExpandableLayoutChangeListener(listener: ExpandableLayoutChangeListener) {
        listeners.add(listener)
    }

    fun removeExpandableLayoutChangeListener(listener: ExpandableLayoutChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyExpansionStateChanged() {
        listeners.forEach { it.onExpansionStateChanged(isExpanded) }
    }

    private var interceptor: Interceptor? = null

    fun setToggleInterceptor(interceptor: Interceptor?) {
        this.interceptor = interceptor
    }

    private lateinit var contentView: View

    /**
     * Created on the first animated change and reused after that; NONE skips synchronization of
     * the lazy initializer.
     */
    private val transition: LayoutTransition by lazy(mode = LazyThreadSafetyMode.NONE) { LayoutTransition() }

    private var expanded: Boolean = true

    private val iconView: ImageView

    override val isExpanded: Boolean get() = expanded

    override fun expand(animate: Boolean) = setExpanded(true, animate)

    override fun collapse(animate: Boolean) = setExpanded(false, animate)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr) {

        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, defStyleAttr, defStyleRes)

        expanded = a.getBoolean(R.styleable.ExpandableLayout_fw__default_expanded, true)

        val headerLayoutId = a.getResourceId(R.styleable.ExpandableLayout_fw__header_layout, R.layout.fw__expandable_layout_default_header_layout)
        // Inflated with this as the parent for layout params but not attached, then placed at
        // index 0 so the XML children follow it and the content lands at index 1.
        val headerView = LayoutInflater.from(context).inflate(headerLayoutId, this, false)
        addView(headerView, 0)

        val headerTitleText = a.getString(R.styleable.ExpandableLayout_fw__header_text)
        // The header layout, default or custom, must contain android.R.id.title and
        // android.R.id.icon, or the !! calls throw.
        val title: TextView = headerView.findViewById<TextView>(android.R.id.title)!!
        title.text = headerTitleText ?: ""

        iconView = headerView.findViewById<ImageView>(android.R.id.icon)!!
        val expandIcon = a.getDrawable(R.styleable.ExpandableLayout_fw__header_icon)
        if (expandIcon != null) {
            iconView.setImageDrawable(expandIcon)
        } else {
            iconView.setImageResource(R.drawable.fw__ic_down)
        }
        headerView.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            onHeaderClick(it)
        }
        a.recycle()
    }

    private fun onHeaderClick(v: View) {
        // An interceptor replaces the default toggle, so a click changes nothing unless the
        // interceptor acts on the expandable.
        if (interceptor != null) {
            interceptor!!.onUserToggle(this)
        } else {
            toggle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The header added in the constructor counts as one child, so exactly one content child
        // must come from XML.
        check(childCount == 2) { "ExpandableLayout must have only one child." }
        // The guard binds the content and applies the initial state once, without animation, so a
        // layout that starts collapsed starts with its content GONE.
        if (!this::contentView.isInitialized) {
            contentView = getChildAt(1)
            perform(isExpanded, false)
        }
    }

    private fun perform(expand: Boolean, animate: Boolean) {
        layoutTransition = if (animate) transition else null
        // Expanded shows the icon at 0 degrees and collapsed at 180; setExpanded stores the flag
        // first, so isExpanded already equals expand here.
        iconView.rotation = if (isExpanded) EXPAND_MIN_ROTATION else EXPAND_MAX_ROTATION
        contentView.visibility = if (expand) View.VISIBLE else View.GONE
    }

    private fun setExpanded(expand: Boolean, animate: Boolean) {

        // Repeated calls do nothing: collapse while already collapsed returns here, so perform and
        // the listeners are skipped.
        if (isExpanded == expand) {
            return
        }
        expanded = expand
        perform(expand, animate)
        notifyExpansionStateChanged()
    }

    companion object {
        private const val EXPAND_MIN_ROTATION = 0f

        private const val EXPAND_MAX_ROTATION = 180f
    }
}
