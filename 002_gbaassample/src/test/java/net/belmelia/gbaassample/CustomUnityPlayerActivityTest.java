/*
 * Checks that starting the activity makes it the default push callback and subscribes it to the
 * public, private and protected channels. The installation's save count is read before the build,
 * so the check for two more saves holds whatever earlier saves left on the static installation.
 */
package net.belmelia.gbaassample;

import static org.junit.Assert.assertEquals;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {
    @Test
    public void startSetsUpPushAndSavesInstallationTwice() {
        int saves = AVInstallation.getCurrentInstallation().saves;
        Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
        assertEquals(CustomUnityPlayerActivity.class, PushService.defaultCallback);
        for (String channel : new String[] {"public", "private", "protected"}) {
            assertEquals(CustomUnityPlayerActivity.class, PushService.subscriptions.get(channel));
        }
        assertEquals(saves + 2, AVInstallation.getCurrentInstallation().saves);
    }
}
