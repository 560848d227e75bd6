// Stand-in helper for the Flutter embedding: the plain placeholder shown where a Flutter view would be.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class FlutterPlaceholder {
    private FlutterPlaceholder() {}

    static View create(Context context, String label) {
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frame;
    }
}
