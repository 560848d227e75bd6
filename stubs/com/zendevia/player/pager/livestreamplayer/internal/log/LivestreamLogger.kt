// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger): writes to logcat.
package com.zendevia.player.pager.livestreamplayer.internal.log

import android.util.Log
import com.zendevia.logger.LogTarget

class LivestreamLogger {
    fun w(target: LogTarget, throwable: Throwable?, message: () -> String) {
        Log.w("Livestream/$target", message(), throwable)
    }
}
