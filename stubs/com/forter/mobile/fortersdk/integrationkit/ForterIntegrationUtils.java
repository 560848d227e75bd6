// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils: a stable device id.
package com.forter.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import java.util.UUID;

public final class ForterIntegrationUtils {
    private ForterIntegrationUtils() {}

    public static String getDeviceUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) return androidId;
        SharedPreferences prefs = context.getSharedPreferences("forter_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("device_uid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_uid", id).apply();
        }
        return id;
    }
}
