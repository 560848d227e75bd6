// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment: shows a placeholder for the cached engine's page;
// while attached, the engine is attached to the fragment's activity.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    private FlutterEngine engine() {
        String engineId = getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
        return engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the id is not in the cache, the engine stays null here and the page shows a
        // placeholder, unlike Flutter, which throws an IllegalStateException when the requested
        // cached engine does not exist.
        FlutterEngine engine = engine();
        if (engine != null) engine.getActivityControlSurface().attachToActivity(requireActivity());
    }

    @Override
    public void onDetach() {
        FlutterEngine engine = engine();
        if (engine != null) engine.getActivityControlSurface().detachFromActivity();
        super.onDetach();
    }

    /**
     * Always surface in this stub; Flutter's fragment reads the render mode from its arguments,
     * with surface only as the default.
     */
    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlutterEngine engine = engine();
        String route = engine == null ? null : engine.getInitialRoute();
        return FlutterPlaceholder.create(requireContext(),
                "Flutter " + (route == null ? "/" : route) + " (" + getRenderMode() + ")");
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> subclass, String engineId) {
            this.fragmentClass = subclass;
            this.engineId = engineId;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_CACHED_ENGINE_ID, engineId);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
