// Stand-in for the cloud push SDK's push service: keeps the activity each push opens.
package com.avos.avoscloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushService {
    public static Class<?> defaultCallback;
    public static final Map<String, Class<?>> subscriptions = new HashMap<>();

    public static void setDefaultPushCallback(Context context, Class<?> cls) {
        defaultCallback = cls;
    }

    public static void subscribe(Context context, String channel, Class<?> cls) {
        subscriptions.put(channel, cls);
    }
}
