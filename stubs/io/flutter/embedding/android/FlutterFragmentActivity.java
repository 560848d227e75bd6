// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragmentActivity: a FragmentActivity showing a placeholder page.
package io.flutter.embedding.android;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FlutterPlaceholder.create(this, "Flutter"));
    }
}
