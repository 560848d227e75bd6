// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine: no Dart VM; holds the entrypoint args, the messengers and the plugins.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final List<String> dartEntrypointArgs;
    private final String initialRoute;
    private boolean destroyed;

    FlutterEngine(Context context, List<String> dartEntrypointArgs, String initialRoute) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.binding = new FlutterPlugin.FlutterPluginBinding(app, dartExecutor.getBinaryMessenger());
        this.dartEntrypointArgs = dartEntrypointArgs == null
                ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(dartEntrypointArgs));
        this.initialRoute = initialRoute;
        registerGeneratedPlugins();
    }

    /** Like the real engine, adds the plugins of the app's generated registrant when there is one. */
    private void registerGeneratedPlugins() {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // no plugins
        } catch (ReflectiveOperationException e) {
            Log.e("FlutterEngine", "GeneratedPluginRegistrant failed", e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugin -> {
            if (destroyed || plugins.contains(plugin)) return;
            plugins.add(plugin);
            plugin.onAttachedToEngine(binding);
        };
    }

    /** The arguments the Dart entrypoint would receive. */
    public List<String> getDartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromEngine(binding);
        plugins.clear();
        dartExecutor.stop();
    }
}
