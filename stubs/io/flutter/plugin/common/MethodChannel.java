// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel: method calls and their results over a BinaryMessenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class MethodChannel {
    private static final StandardMessageCodec CODEC = StandardMessageCodec.INSTANCE;

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends the call to the other side; a null reply there means the method is not implemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        // The call goes as a two-item StandardMessageCodec list, and replies as lists led by 0 or
        // 1; Flutter's StandardMethodCodec writes bare values after a status byte, so the bytes
        // differ.
        ByteBuffer call = CODEC.encodeMessage(Arrays.asList(method, arguments));
        messenger.send(name, call, callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            List<?> envelope = (List<?>) CODEC.decodeMessage(reply);
            if (Integer.valueOf(0).equals(envelope.get(0))) {
                callback.success(envelope.get(1));
            } else {
                callback.error((String) envelope.get(1), (String) envelope.get(2), envelope.get(3));
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            List<?> decoded = (List<?>) CODEC.decodeMessage(message);
            MethodCall call = new MethodCall((String) decoded.get(0), decoded.get(1));
            Result result = new Result() {
                private boolean done;

                @Override
                public void success(Object value) {
                    if (done) throw new IllegalStateException("Reply already submitted");
                    done = true;
                    reply.reply(CODEC.encodeMessage(Arrays.asList(0, value)));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    if (done) throw new IllegalStateException("Reply already submitted");
                    done = true;
                    reply.reply(CODEC.encodeMessage(Arrays.asList(1, errorCode, errorMessage, errorDetails)));
                }

                @Override
                public void notImplemented() {
                    if (done) throw new IllegalStateException("Reply already submitted");
                    done = true;
                    reply.reply(null);
                }
            };
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                // The details here are the exception's toString, where Flutter's channel sends the
                // stack trace text.
                result.error("error", e.getMessage(), String.valueOf(e));
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
