// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityControlSurface: what a FlutterFragment
// calls to attach its engine (and so the engine's ActivityAware plugins) to the activity it is in.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity);

    void detachFromActivity();
}
