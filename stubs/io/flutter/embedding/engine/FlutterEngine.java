// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine: no Dart VM; holds the entrypoint args, the messengers, the plugins,
// the platform view factories they register and the activity a FlutterFragment attached the engine to.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistryImpl platformViewRegistry = new PlatformViewRegistryImpl();
    private Activity activity;
    private final ActivityPluginBinding activityBinding = () -> activity;
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final List<String> dartEntrypointArgs;
    private final String initialRoute;
    private boolean destroyed;

    /**
     * Package-private here, so only FlutterEngineGroup in this package can make an engine;
     * Flutter's FlutterEngine also has public constructors.
     */
    FlutterEngine(Context context, List<String> dartEntrypointArgs, String initialRoute) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.binding = new FlutterPlugin.FlutterPluginBinding(app, dartExecutor.getBinaryMessenger(), platformViewRegistry);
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
            if (activity != null && plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        };
    }

    /** Attaching to another activity first detaches the current one, as the real engine does. */
    public ActivityControlSurface getActivityControlSurface() {
        return new ActivityControlSurface() {
            @Override
            public void attachToActivity(Activity newActivity) {
                if (destroyed || newActivity == activity) return;
                detachFromActivity();
                activity = newActivity;
                for (FlutterPlugin plugin : plugins) {
                    if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
                }
            }

            @Override
            public void detachFromActivity() {
                if (activity == null) return;
                for (FlutterPlugin plugin : plugins) {
                    if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
                }
                activity = null;
            }
        };
    }

    /** The factories plugins registered; the engine creates the views the Dart side asks for with them. */
    public PlatformViewRegistryImpl getPlatformViewRegistry() {
        return platformViewRegistry;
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
        getActivityControlSurface().detachFromActivity();
        destroyed = true;
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromEngine(binding);
        plugins.clear();
        dartExecutor.stop();
    }
}
