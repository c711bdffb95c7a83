// Stand-in for the Xiaomi game center, not rebuilt: login succeeds and a purchase stays unpaid
// (-18003) unless a test sets another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
    private static MiCommplatform instance;
    public MiAppInfo appInfo;
    public int loginCode;
    public int payCode = -18003;
    public MiBuyInfoOffline purchase;

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform();
        instance.appInfo = appInfo;
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo() : null);
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
        purchase = buyInfo;
        listener.finishPayProcess(payCode);
    }
}
