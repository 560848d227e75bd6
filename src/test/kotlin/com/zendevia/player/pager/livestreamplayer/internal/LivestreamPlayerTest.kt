package com.zendevia.player.pager.livestreamplayer.internal

import Host
import HostRunner
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.common.player.PlayerVersion
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayCache
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayRemoteService
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewModel
import com.zendevia.sdk.TorbeDex
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 21, J93: the bundled livestream player parts on the stand-in SDK. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LivestreamPlayerTest {

    @Test
    fun j93_playerPartsShowTheirStateFromTheSdk() {
        val app = Host.boot()
        // tap-to-enter overlay: label by size, click goes to the player
        val enter = EnterLivestreamView(app)
        var entered = false
        enter.init(isSmallStoryblockInCompact = false) { entered = true }
        assertEquals("Tap to enter the livestream", enter.binding.tapToEnter.text.toString())
        enter.binding.tapToEnter.performClick()
        assertTrue(entered)
        enter.init(isSmallStoryblockInCompact = true) {}
        assertEquals("Tap to enter", enter.binding.tapToEnter.text.toString())

        // hearts: server totals only raise the count, a tap adds one unless the app takes the like itself
        val hearts = MutableSharedFlow<LivestreamHeartEvent>(replay = 4)
        val repository = object : HeartRepository {
            override val heartFlow = hearts
            override suspend fun receive() { hearts.emit(LivestreamHeartEvent(batchCount = 5, totalCount = 10)) }
        }
        val heart = HeartViewModel(PlayerVersion.V2, VideoInfo("live-1"), repository, TorbeDex.livestream as LivestreamImpl)
        Host.settle()
        assertEquals(10, heart.uiState.value.totalHeartCount)
        var sent = 0
        heart.onHeartClick { sent++ }
        hearts.tryEmit(LivestreamHeartEvent(batchCount = 1, totalCount = 8))
        Host.settle()
        assertEquals(11, heart.uiState.value.totalHeartCount)
        TorbeDex.livestream.setOnInteractionListener { true }
        heart.onHeartClick { sent++ }
        assertEquals(11 to 1, heart.uiState.value.totalHeartCount to sent)
        TorbeDex.livestream.setOnInteractionListener(null)

        // password-gated showroom: a wrong code stays locked, the right one unlocks and is remembered
        val checked = mutableListOf<String>()
        val remote = object : ShowroomGatewayRemoteService {
            override suspend fun validatePassword(id: String, password: String) = checked.add(password).let {
                if (password == "1234") ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Success
                else ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.InvalidPassword
            }
        }
        val gateway = ShowroomGatewayRepositoryImpl(ShowroomGatewayCache(), remote, LivestreamLogger())
        runBlocking {
            assertEquals(ShowroomGatewayUnlockResult.Error.WrongPassword, gateway.unlockGateway("room-1", "0000"))
            assertEquals(ShowroomGatewayUnlockResult.Unlocked, gateway.unlockGateway("room-1", "1234"))
            assertEquals(ShowroomGatewayUnlockResult.Unlocked, gateway.unlockGateway("room-1", "anything"))
        }
        assertEquals(listOf("room-1"), gateway.unlockedIdsStateFlow.value)
        assertEquals(listOf("0000", "1234"), checked)
    }
}
