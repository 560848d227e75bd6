// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry (what the generated registrant adds plugins to).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
