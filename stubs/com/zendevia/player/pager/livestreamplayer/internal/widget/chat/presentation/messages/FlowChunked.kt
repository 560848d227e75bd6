// Stand-in for the Zendevia video SDK (Flow.chunked: batches a flow by size or time).
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Emits the collected values when maxSize is reached or every intervalMillis, whichever comes first. */
internal fun <T> Flow<T>.chunked(maxSize: Int, intervalMillis: Long): Flow<List<T>> = channelFlow {
    val buffer = mutableListOf<T>()
    val mutex = Mutex()
    suspend fun flush() {
        val chunk = mutex.withLock { buffer.toList().also { buffer.clear() } }
        if (chunk.isNotEmpty()) send(chunk)
    }
    val ticker = launch {
        while (true) {
            delay(intervalMillis)
            flush()
        }
    }
    collect { value ->
        val full = mutex.withLock {
            buffer.add(value)
            buffer.size >= maxSize
        }
        if (full) flush()
    }
    ticker.cancel()
    flush()
}
