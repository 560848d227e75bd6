// Stand-in for the Zendevia video SDK (ShowroomGatewayViewModel and observeShowroomGateway of the showroom access-code gateway).
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.ShowroomGatewayRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal sealed class ShowroomGatewayUiState {
    object Locked : ShowroomGatewayUiState()
    object Checking : ShowroomGatewayUiState()
    object WrongPassword : ShowroomGatewayUiState()
    object UnknownError : ShowroomGatewayUiState()
    class Unlocked(val autoPlay: Boolean) : ShowroomGatewayUiState()
}

internal class ShowroomGatewayViewModel(
    private val gatewayId: String,
    private val repository: ShowroomGatewayRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ShowroomGatewayUiState>(
        if (repository.isUnlocked(gatewayId)) ShowroomGatewayUiState.Unlocked(autoPlay = false) else ShowroomGatewayUiState.Locked
    )
    val uiState: StateFlow<ShowroomGatewayUiState> = _uiState

    /** A blank code is ignored; otherwise the code is checked and the state follows the answer. */
    fun onEnterClicked(accessCode: String) {
        if (accessCode.isBlank() || _uiState.value == ShowroomGatewayUiState.Checking) return
        _uiState.value = ShowroomGatewayUiState.Checking
        viewModelScope.launch {
            _uiState.value = when (val result = repository.unlockGateway(gatewayId, accessCode)) {
                ShowroomGatewayUnlockResult.Unlocked -> ShowroomGatewayUiState.Unlocked(autoPlay = true)
                ShowroomGatewayUnlockResult.Error.WrongPassword -> ShowroomGatewayUiState.WrongPassword
                is ShowroomGatewayUnlockResult.Error.UnknownError -> ShowroomGatewayUiState.UnknownError
            }
        }
    }
}

/** Shows each state of viewModel on view until the caller's coroutine is cancelled. */
internal suspend fun observeShowroomGateway(
    lifecycleOwner: LifecycleOwner,
    viewModel: ShowroomGatewayViewModel,
    view: ShowroomGatewayView,
    isInCompactStoryBlock: Boolean,
    onUnlocked: (autoPlay: Boolean) -> Unit,
) {
    viewModel.uiState.collect { state ->
        when (state) {
            ShowroomGatewayUiState.Locked -> view.handleLockedUiState(isInCompactStoryBlock, isPip = false)
            ShowroomGatewayUiState.Checking -> view.handleCheckingUiState()
            ShowroomGatewayUiState.WrongPassword -> view.handleWrongPasswordUiState()
            ShowroomGatewayUiState.UnknownError -> view.handleUnknownErrorUiState()
            is ShowroomGatewayUiState.Unlocked -> {
                view.handleUnlockedUiState()
                onUnlocked(state.autoPlay)
            }
        }
    }
}
