/*
 * Keeps the chat message list for a livestream player widget and its UI state. An initial load, a
 * batched stream of new messages, moderator delete and undelete events, and full resets all write
 * into one MessageSource, and its messages are republished to a state flow after each change.
 * Messages whose id marks a coupon are enriched with deal and product data from the details
 * repository and are dropped when any piece is missing. A separate state flow holds visibility,
 * the expanded, collapsed or replay mode, auto-scroll and a missed-message counter.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.channelconn.deal.DiscountType
import com.zendevia.channelconn.product.toMoney
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.shopping.internal.getFormattedPriceOrNull
import com.zendevia.utility.SingleEventFlow
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ChatMessagesViewModel(
    streamable: Streamable,
    chatMessagesRepository: ChatMessagesRepository,
    private val detailRepository: LivestreamDetailsRepository,
    private val localeProvider: LocaleProvider,
    private val isReplay: Boolean,
    private val timeHelper: TimeHelper,
) : ViewModel() {

    /**
     * Built on first use with the provider's locale and at least two fraction digits; for example,
     * a 15 percent deal formats 0.15, which gives "15.00%" in a US locale.
     */
    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(localeProvider.locale).apply {
            minimumFractionDigits = 2
        }
    }
    private val _messagesFlow = MutableStateFlow(emptyList<ChatMessagesView.MessageItem>())
    private val _actionsFlow = SingleEventFlow<UiAction>()
    /**
     * This is a var because each reset swaps in a fresh instance; the other collectors read the
     * field on every emission, so they always write into the current one.
     */
    private var messageSource = MessageSource()
    private val streamable = streamable

    /**
     * Replay sessions start in the replay state and live sessions start expanded.
     */
    private val _chatMessageUiStateFlow = MutableStateFlow(
        if (isReplay)
            ChatMessageViewUiState.replay()
        else
            ChatMessageViewUiState.expanded(),
    )
    private val isAutoScrollAlwaysOn: Boolean
        get() = _chatMessageUiStateFlow.value.isAutoScrollAlwaysOn

    /**
     * Seconds elapsed since the stream started, derived from getLiveDuration, so it is zero when
     * the start time is missing or cannot be parsed.
     */
    private val elapsedTime: Double
        get() {
            val liveDuration = getLiveDuration()
            return timeHelper.millisToSecondsAndMicrosecondsPrecision(liveDuration - 0)
        }

    init {
        viewModelScope.launch {
            // Requests the details as soon as the view model starts; coupon messages call
            // getLivestreamDetail again when they are converted.
            detailRepository.getLivestreamDetail()
        }

        viewModelScope.launch {
            // collectLatest copies each chat-enabled value into isVisible, leaving the rest of the
            // state untouched.
            chatMessagesRepository.chatEnabledFlow.collectLatest { isChatEnabled ->
                _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(isVisible = isChatEnabled)
            }
        }

        viewModelScope.launch {
            // Passes the current elapsed seconds to the repository, then seeds the source with the
            // converted messages.
            val messages = chatMessagesRepository.loadLatestMessages(elapsedTime)
            messageSource.insertMessageList(messages.mapNotNull { it.toMessageItem() })
            _messagesFlow.value = messageSource.messages
        }

        // Nulls are filtered out and the upstream runs on IO. When the collector falls behind, up
        // to 200 messages are held and the oldest are dropped, so the producer is never suspended.
        val newMessagesFlow = chatMessagesRepository.chatMessagesFlow
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .buffer(
                NEW_MESSAGE_BUFFER_CAPACITY,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

        // Groups buffered messages by NEW_MESSAGE_BUFFER_CAPACITY and NEW_MESSAGE_CHECK_INTERVAL,
        // so the list is republished once per group rather than once per message.
        newMessagesFlow
            .chunked(NEW_MESSAGE_BUFFER_CAPACITY, NEW_MESSAGE_CHECK_INTERVAL)
            .onEach { newMessages ->
                messageSource.appendMessageList(newMessages.mapNotNull { it.toMessageItem() })
                _messagesFlow.value = messageSource.messages
                // The counter grows by the raw group size, which also counts messages that
                // toMessageItem dropped.
                updateMissedMessagesViewUiState(newMessages.size)
            }
            .launchIn(viewModelScope)

        chatMessagesRepository.chatControlledMessagesFlow
            .filterNotNull()
            .onEach { entity ->
                when(entity) {
                    is LivestreamMessageModerator.ChatDeleteMessage -> {
                        // Removes the message with this id and republishes the list.
                        messageSource.removeMessageById(entity.id)
                        _messagesFlow.value = messageSource.messages
                    }
                    is LivestreamMessageModerator.ChatUnDeleteMessage -> {
                        // Rebuilds a ChatMessage from the moderation event so it goes through the
                        // same conversion, including coupon enrichment, as a new message.
                        val chatMessage = ChatMessage(
                            id = entity.id,
                            elapsedTime = entity.elapsedTime,
                            username = entity.username,
                            userType = ChatUserType.from(entity.userType),
                            messageText = entity.text,
                        ).toMessageItem()

                        // If conversion returns null, nothing is recovered, but the list is still
                        // republished below.
                        chatMessage?.let { messageSource.recoverMessage(it) }

                        _messagesFlow.value = messageSource.messages
                    }
                }
            }
            .launchIn(viewModelScope)

        observeMessagesReset(chatMessagesRepository.chatMessagesReset)
    }

    /**
     * The positional arguments must follow the MessageItem constructor order; a reply, when
     * present, is mapped to a nested Reply.
     */
    private fun ChatMessage.mapToMessageItem(): ChatMessagesView.MessageItem = ChatMessagesView.MessageItem(
        id,
        username,
        messageText,
        elapsedTime,
        getUserIcon(userType),
        privateThreadOwnerId,
        reply?.run {
            ChatMessagesView.MessageItem.Reply(
                messageId,
                text,
                username,
            )
        },
    )

    /**
     * Hosts, moderators and AI assistants get a badge; every other user type gets none.
     */
    private fun getUserIcon(userType: ChatUserType): Int? = when (userType) {
        ChatUserType.HOST -> R.drawable.fw_livestream_player__ic_chat_host
        ChatUserType.MODERATOR -> R.drawable.fw_livestream_player__ic_chat_moderator
        ChatUserType.AI_ASSISTANT -> R.drawable.fw_livestream_player__ic_chat_ai_assistant_v2
        else -> null
    }

    /**
     * Milliseconds between the parsed UTC start and the current time, with 0 as a fallback when
     * either step fails.
     */
    private fun getLiveDuration(): Long {
        val startedAt = streamable.startedAtStr ?: return 0L
        val startedAtUtc = timeHelper.parseUTCDate(startedAt) ?: return 0L
        return (timeHelper.currentTime() - startedAtUtc.time)
    }

    /**
     * Every emission throws away the whole source and rebuilds it from the reset list. A buffer of
     * 1000 keeps a slow rebuild from suspending the emitter.
     */
    private fun observeMessagesReset(messageFlow: Flow<List<ChatMessage>>) {
        viewModelScope.launch {
            messageFlow
                .buffer(RESET_MESSAGE_BUFFER_CAPACITY)
                .collect { messages ->
                    messageSource = MessageSource()
                    messageSource.insertMessageList(messages.mapNotNull { it.toMessageItem() })
                    _messagesFlow.value = messageSource.messages
                    // The missed counter is not cleared here; it grows by the size of the reset
                    // list.
                    updateMissedMessagesViewUiState(messages.size)
                }
        }
    }

    /**
     * Non-coupon messages return right away. A coupon message needs the details result, a deal and
     * a product that match its productId, and a numeric discount. It returns null if any of these
     * is missing, which removes it from the list.
     */
    private suspend fun ChatMessage.toMessageItem(): ChatMessagesView.MessageItem? {
        val messageItem = mapToMessageItem()
        if (!ChatMessagesView.MessageItem.isCouponMessageId(messageItem.id)) {
            return messageItem
        }

        val livestreamDetail = detailRepository.getLivestreamDetail().getOrNull() ?: return null

        val deal = livestreamDetail.deals?.find { deal -> deal.productId == messageItem.productId } ?: return null
        val product = livestreamDetail.products?.find { product -> product.id == messageItem.productId } ?: return null

        val discountAmount = deal.discountAmount.toDoubleOrNull() ?: return null
        // A percentage deal divides by 100 before formatting, so 20 becomes "20.00%". Any other
        // type formats the amount as money in the product's currency.
        val priceText = if (deal.discountType == DiscountType.PERCENTAGE) {
            percentFormat.format(discountAmount / 100)
        } else {
            getFormattedPriceOrNull(discountAmount.toMoney(product.productCurrency), localeProvider.locale)
        } ?: return null
        // Context comes from the global DI scope, and this throws when none is registered.
        val context = GlobalDiScope.provide(createKey("", Context::class.java), ParametersHolder()) as Context?
            ?: error("No value found for type ${Context::class.java}")
        return messageItem.copy(
            couponCode = deal.couponCode,
            discountDescription = context.getString(R.string.fw_livestream_player__discount_description, priceText, product.productName)
        )
    }

    /**
     * Adds to the existing count instead of replacing it, and the counter is shown only outside
     * replay.
     */
    private fun updateMissedMessagesViewUiState(newMessages: Int) {
        val numberOfMessage = _chatMessageUiStateFlow.value.missedMessagesViewUiState.numberOfMissedMessages
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            missedMessagesViewUiState = MissedMessageViewUiState(
                enableMissingMessages(),
                numberOfMessage + newMessages
            )
        )
    }

    private fun enableMissingMessages() = !isReplay

    internal val actionsFlow: Flow<UiAction> by this::_actionsFlow

    val chatMessageUiStateFlow: StateFlow<ChatMessageViewUiState> by this::_chatMessageUiStateFlow

    /**
     * Exposed with its mutable type, so code outside this class can write to the list.
     */
    internal val messagesFlow: MutableStateFlow<List<ChatMessagesView.MessageItem>> by this::_messagesFlow

    val isAutoScrollable: Boolean
        get() = _chatMessageUiStateFlow.value.isAutoScrollable

    fun onScrollUp() {
        // Scrolling up turns auto-scroll off unless the current state forces it on.
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(isAutoScrollable = isAutoScrollAlwaysOn)
    }

    /**
     * The compare-and-set loop retries until the swap succeeds, so a concurrent state write is not
     * overwritten; only visibility and missed-message state are passed to the new expanded state.
     */
    fun onExpand() {
        while (true) {
            val state = _chatMessageUiStateFlow.value
            if (state.isExpanded) return

            if (_chatMessageUiStateFlow.compareAndSet(
                    state,
                    ChatMessageViewUiState.expanded(
                        isVisible = state.isVisible,
                        missedMessagesViewUiState = state.missedMessagesViewUiState
                    )
                )) {
                break
            }
        }
    }

    /**
     * This mirrors onExpand: it returns at once if the state is already collapsed and otherwise
     * retries until the swap succeeds.
     */
    fun onCollapse() {
        while (true) {
            val state = _chatMessageUiStateFlow.value
            if (!state.isExpanded) return

            if (_chatMessageUiStateFlow.compareAndSet(
                    state,
                    ChatMessageViewUiState.collapsed(
                        isVisible = state.isVisible,
                        missedMessagesViewUiState = state.missedMessagesViewUiState
                    )
                )
            ) break
        }
    }

    /**
     * Clears the counter, hides the indicator and turns auto-scroll back on.
     */
    fun onMarkAsReadMissingMessages() {
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            missedMessagesViewUiState = MissedMessageViewUiState(
                showMissedMessages = false,
                numberOfMissedMessages = 0
            ),
            isAutoScrollable = true
        )
    }

    fun sendUiAction(action: UiAction) {
        // tryEmit does not suspend, so this can be called from non-coroutine UI code.
        _actionsFlow.tryEmit(action)
    }

    companion object {
        /**
         * This limit is used both as the drop-oldest buffer size and as the group size for new
         * messages.
         */
        internal const val NEW_MESSAGE_BUFFER_CAPACITY = 200
        internal const val NEW_MESSAGE_CHECK_INTERVAL = 400L
        internal const val RESET_MESSAGE_BUFFER_CAPACITY = 1000
    }
}
