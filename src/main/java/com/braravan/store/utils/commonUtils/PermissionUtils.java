/*
 * Wraps runtime permission checks for activities. checkAndRequestMorePermissions filters out
 * permissions already granted and either reports that all are held or asks the system for the
 * rest. The answer arrives in the activity's onRequestPermissionsResult, which has to forward it
 * to onRequestPermissionResult to learn whether it was granted, denied, or denied for good. The
 * same requestCode ties the two calls together. The notification helpers read the app's
 * notification setting or open its settings page.
 */
package com.braravan.store.utils.commonUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests, and the app's notification settings page.
 */
public class PermissionUtils {

    /**
     * Outcome of checkAndRequestMorePermissions, delivered right after the check.
     */
    public interface PermissionRequestSuccessCallBack {
        /** Every requested permission is already granted. */
        void onHasPermission();

        /** A request was sent to the system; its answer comes through onRequestPermissionsResult. */
        void onPermissinUnauthorized();
    }

    /**
     * Outcome of onRequestPermissionResult, delivered after the user answers.
     */
    public interface PermissionCheckCallBack {
        void onHasPermission();

        /** Denied, but the system may still ask again. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Denied with "don't ask again". */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void checkAndRequestPermission(Context context, String permission, int requestCode,
                                                 PermissionRequestSuccessCallBack callBack) {
        checkAndRequestMorePermissions(context, new String[]{permission}, requestCode, callBack);
    }

    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        // Only permissions not yet granted are requested; asking for camera and storage while
        // camera is held requests storage alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            if (callBack != null) callBack.onHasPermission();
            return;
        }
        // The system dialog needs an Activity; for any other context no request is made.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
        if (callBack != null) callBack.onPermissinUnauthorized();
    }

    public static void onRequestPermissionResult(Activity activity, String permission, int[] grantResults,
                                                 PermissionCheckCallBack callBack) {
        // An empty result array counts as not granted, and one denial among several makes the
        // whole answer a denial.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (callBack == null) return;
        if (granted) {
            callBack.onHasPermission();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }

    /** Opens the system page of this app's notification settings. */
    public static void toAppNotification(Context context) {
        Intent intent = new Intent();
        // From Android O each app has its own notification settings page; older versions fall back
        // to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the settings page be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 1 when notifications are enabled for the app, else 0. */
    public static int notificationPermissionStatus(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
