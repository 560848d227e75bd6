// Stand-in for the Zendevia video SDK (MessageSource: the ordered, de-duplicated chat message list).
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

/** Messages ordered by elapsed time; a message id appears once. Removed messages can be recovered. */
internal class MessageSource {
    private val items = mutableListOf<ChatMessagesView.MessageItem>()

    val messages: List<ChatMessagesView.MessageItem>
        get() = items.toList()

    /** Older messages, e.g. history loaded before the live ones. */
    fun insertMessageList(list: List<ChatMessagesView.MessageItem>) {
        val known = items.map { it.id }.toSet()
        items.addAll(0, list.filter { it.id !in known })
        items.sortBy { it.elapsedTime }
    }

    /** New messages, kept after the present ones. */
    fun appendMessageList(list: List<ChatMessagesView.MessageItem>) {
        val known = items.map { it.id }.toMutableSet()
        list.forEach { if (known.add(it.id)) items.add(it) }
    }

    fun removeMessageById(id: String) {
        items.removeAll { it.id == id }
    }

    /** Puts a removed message back in its place by elapsed time. */
    fun recoverMessage(item: ChatMessagesView.MessageItem) {
        if (items.any { it.id == item.id }) return
        val index = items.indexOfFirst { it.elapsedTime > item.elapsedTime }.let { if (it < 0) items.size else it }
        items.add(index, item)
    }
}
