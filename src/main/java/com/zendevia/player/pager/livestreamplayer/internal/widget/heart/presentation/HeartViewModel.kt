/*
 * Turns repository heart events and local taps into two streams: heartsFlow emits a 1 for each
 * heart to show, and uiState holds the total heart count. The init block starts collecting
 * heartFlow and then launches receive(), both in viewModelScope. Taps on non-V1 players are first
 * offered to the interaction listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.common.player.PlayerVersion
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HeartViewModel(
    private val playerVersion: PlayerVersion,
    private val videoInfo: VideoInfo,
    heartRepository: HeartRepository,
    private val livestreamImpl: LivestreamImpl
) : ViewModel() {

    private val _uiState = MutableStateFlow(HeartViewUiState())
    private val _heartsFlow: MutableSharedFlow<Int> = SingleEventFlow()
    internal val heartsFlow: SharedFlow<Int> = _heartsFlow
    internal val uiState: StateFlow<HeartViewUiState> = _uiState

    init {
        heartRepository.heartFlow.onEach { livestreamHeartEvent: LivestreamHeartEvent ->
            if (livestreamHeartEvent.batchCount > 0) {
                _heartsFlow.tryEmit(1)
            }
            // The shown total only grows: with 42 shown after local taps, a server total of 40 is
            // ignored, and so are zero or negative totals.
            if (livestreamHeartEvent.totalCount > 0 &&
                livestreamHeartEvent.totalCount > _uiState.value.totalHeartCount) {
                _uiState.update {
                    it.copy(totalHeartCount = livestreamHeartEvent.totalCount)
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            heartRepository.receive()
        }
    }

    fun onHeartClick(onHeartSent: () -> Unit) {
        // On V1 the listener is never asked, so every tap counts locally.
        if(playerVersion != PlayerVersion.V1) {
            livestreamImpl.interactionListener?.let { listener: Livestream.OnInteractionListener ->
                // The listener may take over sending the like itself.
                val isHandled = listener.onUserSendLike(videoInfo)
                // A handled like skips the local heart, the count increment and onHeartSent.
                if (isHandled) {
                    return
                }
            }
        }
        _heartsFlow.tryEmit(1)
        // Counts the tap locally at once, and a later server total replaces it only if larger.
        _uiState.update { it.copy(totalHeartCount = it.totalHeartCount + 1) }
        onHeartSent()
    }
}
