/*
 * Hosts a Unity player screen and bridges it to two cloud SDKs. On creation it initialises
 * AVOSCloud push, subscribes to three channels, saves the current installation, and records itself
 * in a static field that getInstance returns. SetMiAppInfo then initialises the Xiaomi game
 * platform as an offline app and starts login at once. MiPay starts a one-unit offline purchase
 * through the same platform instance; login and pay results are only logged, except that a
 * successful login keeps the account info.
 */
package net.belmelia.gbaassample;

import android.os.Bundle;
import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.avos.avoscloud.SaveCallback;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {
    private static final String TAG = "CustomUnityPlayer";
    /**
     * Set only at the end of onCreate, so getInstance returns null before any activity is created,
     * and afterwards it points at the most recently created one.
     */
    private static CustomUnityPlayerActivity sInstance = null;
    private MiAccountInfo mAccountInfo;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        Log.d(TAG, "onCreate - AVOSCloud.initialize!!");
		AVOSCloud.initialize(this,"YOUR_AVOSCLOUD_APP_ID","YOUR_AVOSCLOUD_APP_KEY");
		// 配置默认 Activity，可以在 Push 消息到达的时候点击跳入
		PushService.setDefaultPushCallback(this, CustomUnityPlayerActivity.class);

		// Every channel uses this activity as the target opened from a notification.
		PushService.subscribe(this, "public", CustomUnityPlayerActivity.class);
		PushService.subscribe(this, "private", CustomUnityPlayerActivity.class);
		PushService.subscribe(this, "protected", CustomUnityPlayerActivity.class);
		Log.d(TAG, "!! installation id : " + AVInstallation.getCurrentInstallation().getInstallationId());
		
		// The callback never inspects the exception; it issues a second background save whether or
		// not the first one failed.
		AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
            public void done(AVException e) {
              AVInstallation.getCurrentInstallation().saveInBackground();
            }
        });
		// Assigned after the push setup, so a caller that gets a non-null instance finds that
		// setup already done.
		sInstance = this;
	}
    public static CustomUnityPlayerActivity getInstance(){
        Log.d(TAG, "try getInstance");
        return sInstance;
    }

    /**
     * Initialisation and login are combined here, so callers never call MiLogin separately after
     * init.
     */
    public void SetMiAppInfo(String appId ,String appKey){
        Log.d(TAG, "try SetMiAppInfo AppID "+appId);
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
        appInfo.setAppType(MiAppType.offline);
        MiCommplatform.Init(CustomUnityPlayerActivity.this, appInfo);
        Log.d(TAG, "try MiLogin");
        MiLogin();
    }

    public void MiLogin(){
		OnLoginProcessListener loginListener = new OnLoginProcessListener(){
          @Override
          public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
              // Result codes reported by the Xiaomi game center SDK
              switch (code) {
                  case -12:
                      Log.d(TAG, "MiLogin: error cancel");
                      break;
                  case -102:
                      Log.d(TAG, "MiLogin: error login fail");
                      break;
                  case 0: {
                      // Only result code 0 stores the account; the other listed codes are just
                      // logged, and unlisted codes do nothing.
                      mAccountInfo = accountInfo;
                      Log.d(TAG, "MiLogin: login success");
                  }
                  break;
                  case -18006: {
                      Log.d(TAG, "MiLogin: error action executed");
                  }
                  break;
                  default:
              }

          }
        };
        MiCommplatform.getInstance().miLogin(CustomUnityPlayerActivity.this, loginListener);

	}
    public void MiPay(String payID){
        MiBuyInfoOffline  miBuy = new MiBuyInfoOffline();
        // A fresh random UUID gives each MiPay call its own order id, and the count is always one
        // unit of the given product code.
        miBuy.setCpOrderId(UUID.randomUUID().toString());
        miBuy.setProductCode(payID);
        miBuy.setCount(1);
        OnPayProcessListener payListener = new OnPayProcessListener() {
            @Override
              public void finishPayProcess(int code) {
                // Result codes reported by the Xiaomi game center SDK
                switch (code) {
                  case 0: {
                    Log.d(TAG, "purchase success");
                  }
                  break;
                  case -18003: {
                    Log.d(TAG, "purchase error pay failure");
                  }
                  break;
                  case -18004: {
                    Log.d(TAG, "purchase error pay cancel");
                  }
                  break;
                  case -18006: {
                    Log.d(TAG, "purchase error action executed");
                  }
                  break;

                }
              }
            };
          // The result arrives later in payListener, and codes other than the four listed there
          // are ignored.
          MiCommplatform.getInstance().miUniPayOffline(CustomUnityPlayerActivity.this, miBuy, payListener);
        }
}
