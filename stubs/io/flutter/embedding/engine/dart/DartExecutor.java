// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor: two joined messengers, the platform side and the side that plays Dart.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor {
    private final Endpoint platform = new Endpoint();
    private final Endpoint dart = new Endpoint();
    private boolean stopped;

    public DartExecutor() {
        platform.peer = dart;
        dart.peer = platform;
    }

    /** The platform side: its handlers answer the Dart side; its sends reach Dart-side handlers. */
    public BinaryMessenger getBinaryMessenger() {
        return platform;
    }

    /** The side a test (or a scripted run) uses in place of the Dart program. */
    public BinaryMessenger getDartSideMessenger() {
        return dart;
    }

    /** Called when the engine is destroyed: handlers are dropped and later sends get no answer. */
    public void stop() {
        stopped = true;
        platform.handlers.clear();
        dart.handlers.clear();
    }

    private final class Endpoint implements BinaryMessenger {
        final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        Endpoint peer;

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            if (stopped) return;
            BinaryMessageHandler handler = peer.handlers.get(channel);
            if (handler == null) {
                if (callback != null) callback.reply(null);
                return;
            }
            boolean[] replied = {false};
            BinaryReply once = reply -> {
                if (replied[0]) throw new IllegalStateException("Reply already submitted");
                replied[0] = true;
                if (callback != null) callback.reply(reply);
            };
            try {
                handler.onMessage(message == null ? null : message.duplicate(), once);
            } catch (RuntimeException e) {
                Log.e("DartExecutor", "Uncaught exception in handler of " + channel, e);
                if (!replied[0]) once.reply(null);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) handlers.remove(channel);
            else if (!stopped) handlers.put(channel, handler);
        }
    }
}
