// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (the Flutter engine is not
// served): no Dart VM runs; the engine holds the DartExecutor whose messenger carries the calls.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Unlike Flutter, registers no generated plugins on construction.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Releases the engine: its channels answer no more calls. */
    public void destroy() {
        dartExecutor.getBinaryMessenger().clear();
    }
}
