// Stand-in for the Zendevia video SDK (com.zendevia.utility.SingleEventFlow).
package com.zendevia.utility

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow of one-off events: no replay, and tryEmit never fails (the oldest pending event is dropped). */
@Suppress("FunctionName")
fun <T> SingleEventFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
