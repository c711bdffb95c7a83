/*
 * Unity player activity that, on creation, initializes the cloud SDK, makes itself the target
 * opened by push notifications, subscribes to three channels, and saves the current installation
 * in the background.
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

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d ("CustomUnityPlayer", "onCreate - AVOSCloud.initialize!!");
		    // Runs before the push and installation calls below, which use the SDK this sets up.
		    AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");


		    PushService.setDefaultPushCallback(this, CustomUnityPlayerActivity.class);
		    // Each of the three channel subscriptions opens this same activity when its
		    // notification is tapped.
		    PushService.subscribe(this, "public", CustomUnityPlayerActivity.class);
		    PushService.subscribe(this, "private", CustomUnityPlayerActivity.class);
		    PushService.subscribe(this, "protected", CustomUnityPlayerActivity.class);


		    // The id is logged before the background save is started.
		    Log.d ("CustomUnityPlayer", "installation id : " + AVInstallation.getCurrentInstallation().getInstallationId());
		    AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback(){

				@Override
				public void done(AVException e) {
					// Save once more after the first save completes, whatever its result
					AVInstallation.getCurrentInstallation().saveInBackground();
					
				}});
	}
}
