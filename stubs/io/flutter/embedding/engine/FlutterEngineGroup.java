// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngineGroup: creates stand-in engines.
package io.flutter.embedding.engine;

import android.content.Context;
import java.util.List;

public class FlutterEngineGroup {
    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context;
    }

    /**
     * Each engine here stands alone; Flutter's group spawns later engines from a running one so
     * that they share resources.
     */
    public FlutterEngine createAndRunEngine(Options options) {
        return new FlutterEngine(options.context != null ? options.context : context,
                options.dartEntrypointArgs, options.initialRoute);
    }

    public static class Options {
        private final Context context;
        private List<String> dartEntrypointArgs;
        private String initialRoute;

        public Options(Context context) {
            this.context = context;
        }

        public List<String> getDartEntrypointArgs() {
            return dartEntrypointArgs;
        }

        public void setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
        }

        public String getInitialRoute() {
            return initialRoute;
        }

        public void setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
        }
    }
}
