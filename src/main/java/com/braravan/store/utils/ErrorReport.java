/*
 * Prints a throwable's stack trace and adds its message to the Firebase Crashlytics log, skipping
 * a null throwable or null message; the String overload wraps the text in a new Throwable first,
 * so both paths print a trace.
 */
package com.braravan.store.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorReport {

    /**
     * 通过此方式上报错误
     */
    public static void report(Throwable error){
        if(error == null){
            return;
        }
        error.printStackTrace();
        String message = error.getMessage();
        if(message != null){
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    public static void report(String msg){
        Throwable error = new Throwable(msg);
        error.printStackTrace();
        String message = error.getMessage();
        if(message != null){
            FirebaseCrashlytics.getInstance().log(message);
        }
    }
}
