/*
 * A view that gates a showroom behind an access code. The constructor only inflates the layout.
 * init must be called after the view is attached to a tree that has a LifecycleOwner and a
 * ViewModelStoreOwner. It fetches a ShowroomGatewayViewModel through the DI factory, launches
 * observeShowroomGateway, and wires the controls. The enter button and the keyboard's done or
 * Enter key send the trimmed code to the view model. Each handle*UiState method starts from
 * resetUiState and then adjusts only the parts that differ for its state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvedor.spmtrackbase.SPMTrack
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewShowroomGatewayBinding
import com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown.getCountDownFeatureScope
import kotlinx.coroutines.launch

internal class ShowroomGatewayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ViewScopeComponent {

    override val view: View = this
    /**
     * Its scopeId is part of the ViewModel key in init.
     */
    override val scope: DiScope = getCountDownFeatureScope()

    private val binding: FwLivestreamPlayerViewShowroomGatewayBinding
    /**
     * Holds a value only after init runs; onEnterClicked reads it, so triggering that path before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShowroomGatewayViewModel

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FwLivestreamPlayerViewShowroomGatewayBinding.inflate(layoutInflater, this, true)
    }

    fun init(
        isInCompactStoryBlock: Boolean,
        onUnlockClicked: () -> Unit = {},
        onUnlocked: (autoPlay: Boolean) -> Unit = {}
    ) {
        // This throws when the view is not yet in a tree with a lifecycle owner, so init cannot be
        // called from the constructor.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        val key = createKey("", ShowroomGatewayViewModel::class.java)
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory

        val viewModelStoreOwner = findNearestViewModelStoreOwner(view)
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")

        // Adding the scope id to the key gives each scope its own instance in the shared store. A
        // later lookup with the same scope gets the existing instance back.
        val viewModel = ViewModelProvider(viewModelStoreOwner, factory)[
            getViewModelKey(key, scope.scopeId),
            ShowroomGatewayViewModel::class.java
        ]

        // The observer runs in the owner's lifecycleScope and is cancelled when that lifecycle is
        // destroyed; each call to init launches another one.
        lifecycleOwner.lifecycleScope.launch {
            observeShowroomGateway(
                lifecycleOwner,
                viewModel,
                this@ShowroomGatewayView,
                isInCompactStoryBlock,
                onUnlocked
            )
        }
        // This is set before the listeners below are installed, because they reach the view model
        // through onEnterClicked.
        this.viewModel = viewModel

        binding.btnEnter.setOnClickListener { clickedView ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(clickedView)
            onEnterClicked()
        }
        // The event is null for IME actions, hence the safe call. Returning true consumes both
        // done and an Enter key-down; Enter key-up and other actions fall through to default
        // handling.
        binding.etAccessCode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onEnterClicked()
                true
            } else {
                false
            }
        }
        binding.showroomUnlockContainer.setOnClickListener { clickedView ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(clickedView)
            onUnlockClicked()
        }
        // Returning false declines drag events on the unlock container.
        binding.showroomUnlockContainer.setOnDragListener { _, _ -> false }
        // Consumes clicks so they don't reach the views underneath
        binding.showroomGatewayContainer.setOnClickListener { clickedView ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(clickedView)
        }
        binding.showroomGatewayContainer.setOnDragListener { _, _ -> false }
    }

    private fun onEnterClicked() {
        // Surrounding whitespace is removed, so " ab12 " is submitted as "ab12".
        viewModel.onEnterClicked(binding.etAccessCode.text.toString().trim())
    }

    private fun resetUiState(isInCompactStoryBlock: Boolean = false, isPip: Boolean = false) {
        // Exactly one container is visible: the full gateway when neither flag is set, otherwise
        // the unlock container. With the default arguments, the full gateway is shown.
        binding.showroomGatewayContainer.isVisible = !isInCompactStoryBlock && !isPip
        binding.showroomUnlockContainer.isVisible = isInCompactStoryBlock || isPip
        binding.etAccessCode.isEnabled = true
        binding.etAccessCode.error = null
        binding.progress.isVisible = false
        binding.btnEnter.isVisible = true
    }

    /**
     * The state is built on the default reset, which shows the full gateway. The button is made
     * INVISIBLE rather than GONE, so it keeps its space while the progress indicator shows.
     */
    internal fun handleCheckingUiState() {
        resetUiState()
        binding.etAccessCode.isEnabled = false
        binding.progress.isVisible = true
        binding.btnEnter.visibility = View.INVISIBLE
    }

    internal fun handleWrongPasswordUiState() {
        resetUiState()
        // The message is set only after resetUiState has cleared any earlier error, and focus
        // returns to the field for a retry.
        binding.etAccessCode.error = context.getString(R.string.fw_livestream_player__showroom_wrong_access_code)
        binding.etAccessCode.requestFocus()
    }

    /**
     * Unknown errors show no message; the input returns to its editable idle state.
     */
    internal fun handleUnknownErrorUiState() {
        resetUiState()
    }

    internal fun handleUnlockedUiState() {
        resetUiState()
        // The reset shows the full gateway and hides the unlock container; hiding the gateway
        // afterwards leaves both containers hidden.
        binding.showroomGatewayContainer.isVisible = false
    }

    /**
     * The locked state is the only one that passes the compact and PiP flags through, so only it
     * can show the unlock container.
     */
    internal fun handleLockedUiState(isInCompactStoryBlock: Boolean, isPip: Boolean) {
        resetUiState(isInCompactStoryBlock, isPip)
    }
}
