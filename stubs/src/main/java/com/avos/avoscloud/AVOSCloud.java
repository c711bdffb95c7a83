// Stand-in for the cloud push SDK's entry point: keeps the app's keys.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static String appId;
    public static String appKey;

    public static void initialize(Context context, String appId, String appKey) {
        AVOSCloud.appId = appId;
        AVOSCloud.appKey = appKey;
    }
}
