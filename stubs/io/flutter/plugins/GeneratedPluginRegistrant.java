// Stand-in for the Flutter tool's generated io.flutter.plugins.GeneratedPluginRegistrant: adds the app's Flutter plugins to each engine.
package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GeneratedPluginRegistrant {
    private static final String[] PLUGINS = {
            "com.brivivik.plugins.communite_plugin.CommunitePlugin",
            "com.torbedex.bridge.flutter.FWFlutterPlugin"};

    public static void registerWith(FlutterEngine flutterEngine) {
        for (String name : PLUGINS) {
            try {
                // Reflection means a missing plugin class is only logged; the generated file calls
                // each constructor directly.
                flutterEngine.getPlugins().add((FlutterPlugin) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                Log.e("GeneratedPluginRegistrant", "Error registering plugin " + name, e);
            }
        }
    }
}
