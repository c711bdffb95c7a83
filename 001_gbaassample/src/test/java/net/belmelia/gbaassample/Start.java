/*
 * Starts the activity under Robolectric with its log printed to standard output. It then sets app
 * info and buys one product, taking the values from the system properties appId, appKey and
 * product; a property that is not set arrives as null.
 */
package net.belmelia.gbaassample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the game: starts the activity, then makes the scripts' calls. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
        CustomUnityPlayerActivity.getInstance().SetMiAppInfo(System.getProperty("appId"), System.getProperty("appKey"));
        CustomUnityPlayerActivity.getInstance().MiPay(System.getProperty("product"));
    }
}
