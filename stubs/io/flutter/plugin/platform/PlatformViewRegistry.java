// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewRegistry.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** False when a factory is already registered under viewTypeId (the first one stays). */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
