// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewUiState).
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

internal data class HeartViewUiState(val totalHeartCount: Int = 0)
