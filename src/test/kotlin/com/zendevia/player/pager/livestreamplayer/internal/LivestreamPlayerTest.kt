/*
 * Builds the livestream player's views, view models and repositories directly, with in-test fakes
 * for the heart, gateway, HTTP and chat sources, and checks the state each one exposes. The first
 * test covers the enter overlay's label and click, the heart count together with the SDK
 * interaction listener, and the password gateway with its cache. The second feeds a history page
 * through an HttpClient fake into the chat view model, then live and moderation messages.
 * Host.boot provides the application, and Host.settle lets the view models' coroutines run before
 * each state read.
 */
package com.zendevia.player.pager.livestreamplayer.internal

import Host
import HostRunner
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.player.PlayerVersion
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApiResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayCache
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayRemoteService
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data.ShowroomGatewayRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewModel
import com.zendevia.sdk.TorbeDex
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The bundled livestream player parts on the stand-in SDK. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LivestreamPlayerTest {

    @Test
    fun playerPartsShowTheirStateFromTheSdk() {
        val app = Host.boot()
        // tap-to-enter overlay: label by size, click goes to the player
        val enter = EnterLivestreamView(app)
        var entered = false
        // init takes the size flag and the tap callback; the flag records whether the callback
        // ran.
        enter.init(isSmallStoryblockInCompact = false) { entered = true }
        assertEquals("Tap to enter the livestream", enter.binding.tapToEnter.text.toString())
        enter.binding.tapToEnter.performClick()
        assertTrue(entered)
        // Calling init again with the compact flag switches to the short label.
        enter.init(isSmallStoryblockInCompact = true) {}
        assertEquals("Tap to enter", enter.binding.tapToEnter.text.toString())

        // hearts: server totals only raise the count, a tap adds one unless the app takes the like itself
        val hearts = MutableSharedFlow<LivestreamHeartEvent>(replay = 4)
        // replay = 4 keeps events for a collector that subscribes later. receive emits a total of
        // 10, and 10 is the only source of the count seen below, so constructing the view model
        // leads to receive being called.
        val repository = object : HeartRepository {
            override val heartFlow = hearts
            override suspend fun receive() { hearts.emit(LivestreamHeartEvent(batchCount = 5, totalCount = 10)) }
        }
        // The cast throws if the SDK's livestream is some other implementation.
        val heart = HeartViewModel(PlayerVersion.V2, VideoInfo("live-1"), repository, TorbeDex.livestream as LivestreamImpl)
        Host.settle()
        assertEquals(10, heart.uiState.value.totalHeartCount)
        var sent = 0
        // The tap adds one locally and runs the callback: 10 becomes 11, and sent is 1.
        heart.onHeartClick { sent++ }
        // A server total of 8 is below the local 11, so the count stays at 11.
        hearts.tryEmit(LivestreamHeartEvent(batchCount = 1, totalCount = 8))
        Host.settle()
        assertEquals(11, heart.uiState.value.totalHeartCount)
        // A listener that returns true takes the like: neither the count nor sent changes.
        TorbeDex.livestream.setOnInteractionListener { true }
        heart.onHeartClick { sent++ }
        assertEquals(11 to 1, heart.uiState.value.totalHeartCount to sent)
        // TorbeDex.livestream is shared, so the listener is removed for later code.
        TorbeDex.livestream.setOnInteractionListener(null)

        // password-gated showroom: a wrong code stays locked, the right one unlocks and is remembered
        val checked = mutableListOf<String>()
        val remote = object : ShowroomGatewayRemoteService {
            // Records every password that reaches the remote; only 1234 succeeds.
            override suspend fun validatePassword(id: String, password: String) = checked.add(password).let {
                if (password == "1234") ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Success
                else ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.InvalidPassword
            }
        }
        // The cache starts empty, so the first two unlocks go to the remote.
        val gateway = ShowroomGatewayRepositoryImpl(ShowroomGatewayCache(), remote, LivestreamLogger())
        runBlocking {
            // The remote's InvalidPassword comes back as the domain's WrongPassword.
            assertEquals(ShowroomGatewayUnlockResult.Error.WrongPassword, gateway.unlockGateway("room-1", "0000"))
            assertEquals(ShowroomGatewayUnlockResult.Unlocked, gateway.unlockGateway("room-1", "1234"))
            // Any code unlocks now, and the checked list below shows it never reached the remote:
            // the cache answers for an unlocked id.
            assertEquals(ShowroomGatewayUnlockResult.Unlocked, gateway.unlockGateway("room-1", "anything"))
        }
        // The id is listed once, even after two unlocked answers.
        assertEquals(listOf("room-1"), gateway.unlockedIdsStateFlow.value)
        assertEquals(listOf("0000", "1234"), checked)
    }

    @Test
    fun liveChatShowsTheHistoryPageThenLiveMessages() {
        Host.boot()
        // the SDK's host answers the history page: approved messages only, older first
        val requests = mutableListOf<HttpRequest>()
        // Builds one history entry in the JSON shape the API parses; status defaults to approved.
        fun message(id: String, at: Double, type: String, text: String, status: String = "approved") = JSONObject().put("id", id)
            .put("status", status).put("elapsed_time", at).put("username", "u-$id").put("user_type", type).put("text", text)
            .put("private_thread_owner_id", "")
        val http = object : HttpClient {
            // Every request gets the same page: m2 at 20 s from the host, m0 at 5 s rejected, and
            // m1 at 10 s from a viewer, out of time order.
            override suspend fun execute(request: HttpRequest): RequestState = RequestState.Success(JSONObject().put("entries",
                JSONArray().put(message("m2", 20.0, "host", "Welcome")).put(message("m0", 5.0, "viewer", "spam", "rejected"))
                    .put(message("m1", 10.0, "viewer", "hi"))).toString()).also { requests += request }
        }
        // replay = 4 keeps live and moderation events until the view model collects them.
        val live = MutableSharedFlow<ChatMessage?>(replay = 4)
        val moderated = MutableSharedFlow<LivestreamMessageModerator?>(replay = 4)
        val repository = object : ChatMessagesRepository {
            override val chatEnabledFlow = MutableStateFlow(true)
            override val chatMessagesFlow = live
            override val chatControlledMessagesFlow = moderated
            override val chatMessagesReset = emptyFlow<List<ChatMessage>>()
            // The cast to Success throws if the API returns an error result.
            override suspend fun loadLatestMessages(elapsedTime: Double) = (LivestreamHistoryMessagesApi(http)
                .getMessages("live-1", elapsedTime) as LivestreamHistoryMessagesApiResult.Success).messages.entries
        }
        val details = object : LivestreamDetailsRepository {
            // Details always fail, so the view model proceeds without them.
            override suspend fun getLivestreamDetail() = Result.failure<Nothing>(IllegalStateException("no details"))
        }
        // A stream with no start time.
        val notStarted = object : Streamable { override val startedAtStr: String? = null }
        val chat = ChatMessagesViewModel(notStarted, repository, details, { java.util.Locale.US }, false, TimeHelper())
        Host.settle()
        // single() proves exactly one request; it asks for history up to elapsed time 0.0.
        assertEquals("/api/live_streams/live-1/messages" to mapOf("until" to "0.0"), requests.single().let { it.endpoint to it.queryParameters })
        // m0 is dropped as rejected, and m1 at 10 s comes before m2 at 20 s. Only the host's
        // message gets the host icon; the viewer's icon is null.
        assertEquals(listOf("m1" to null, "m2" to R.drawable.fw_livestream_player__ic_chat_host), chat.messagesFlow.value.map { it.id to it.userIcon })
        // a live message is appended and counted as missed; a moderator's delete takes a message away
        live.tryEmit(ChatMessage("m3", 30.0, "ann", ChatUserType.VIEWER, text = "new"))
        // The moderator deletes m1.
        moderated.tryEmit(LivestreamMessageModerator.ChatDeleteMessage("m1"))
        Host.settle()
        // m1 is gone and m3 is appended: m2, then m3.
        assertEquals(listOf("m2", "m3"), chat.messagesFlow.value.map { it.id })
        // The one missed message is m3, the live one; history does not count as missed.
        assertEquals(1, chat.chatMessageUiStateFlow.value.missedMessagesViewUiState.numberOfMissedMessages)
    }
}
