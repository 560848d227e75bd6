// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (channel-name routed byte messages).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Lacks Flutter's two-argument send and task-queue methods.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
