// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (the Flutter engine is not
// served). Instead of encoded bytes it carries MethodCalls: send delivers a call from the Dart
// side to the handler registered for a channel and passes its reply back; calls the native side
// makes towards Dart (MethodChannel.invokeMethod) are kept in sentToDart and passed to the
// DartListener when one is set.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    /** Receives the calls the native side makes towards Dart. */
    public interface DartListener {
        void onInvoke(String channel, MethodCall call);
    }

    /** One native->Dart call. */
    public static final class Invocation {
        public final String channel;
        public final MethodCall call;

        Invocation(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }

        @Override
        public String toString() {
            return channel + " " + call;
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final List<Invocation> sentToDart = new ArrayList<>();
    private DartListener dartListener;

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Delivers a Dart call to the channel's handler. With no handler the reply is notImplemented
     * (Dart's MissingPluginException); a handler that throws is answered with error, as Flutter does.
     */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            // Runs on the caller's thread before send returns; Flutter delivers Dart calls
            // asynchronously on the platform thread.
            handler.onMethodCall(call, reply);
        } catch (RuntimeException e) {
            reply.error("error", e.getMessage(), null);
        }
    }

    public void setDartListener(DartListener listener) {
        dartListener = listener;
    }

    void sendToDart(String channel, MethodCall call) {
        Invocation invocation = new Invocation(channel, call);
        sentToDart.add(invocation);
        if (dartListener != null) {
            dartListener.onInvoke(channel, call);
        }
    }

    /** Drops every handler, as a destroyed engine answers nothing. */
    public void clear() {
        handlers.clear();
    }
}
