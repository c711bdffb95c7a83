/*
 * Tests the Unity player activity against the stubbed push and game center SDKs. It covers push
 * setup and the singleton on start, login after app info is set, and offline payment. Results are
 * read from the stubs' public fields and from the log Robolectric captures under the activity's
 * tag.
 */
package net.belmelia.gbaassample;

import static org.junit.Assert.*;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {
    /**
     * JUnit makes a new test object for each test method, so each test starts with its own freshly
     * set-up activity.
     */
    private final CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();

    /**
     * Passes if any log entry under that tag equals msg exactly. msg is also the failure message.
     */
    private static void assertLogged(String msg) {
        assertTrue(msg, ShadowLog.getLogsForTag("CustomUnityPlayer").stream().anyMatch(l -> l.msg.equals(msg)));
    }

    @Test
    public void startSetsUpPushAndInstance() {
        // The count is read before building because the field has already built one activity.
        // Comparing the difference keeps the check independent of earlier saves on the static
        // installation.
        int saves = AVInstallation.getCurrentInstallation().saves;
        CustomUnityPlayerActivity started = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        assertEquals(saves + 2, AVInstallation.getCurrentInstallation().saves);
        assertEquals(CustomUnityPlayerActivity.class, PushService.defaultCallback);
        for (String channel : new String[] {"public", "private", "protected"}) {
            assertEquals(CustomUnityPlayerActivity.class, PushService.subscriptions.get(channel));
        }
        assertSame(started, CustomUnityPlayerActivity.getInstance());
    }

    @Test
    public void setMiAppInfoInitsOfflineAppThenLogsIn() {
        activity.SetMiAppInfo("id", "key");
        var info = MiCommplatform.getInstance().appInfo;
        assertEquals("id", info.getAppId());
        assertEquals("key", info.getAppKey());
        assertEquals(MiAppType.offline, info.getAppType());
        assertLogged("MiLogin: login success");
    }

    @Test
    public void miLoginLogsCancel() {
        activity.SetMiAppInfo("id", "key");
        // Set after SetMiAppInfo because the stub's Init makes a new instance whose loginCode is
        // back to 0, so a code set earlier would be lost.
        MiCommplatform.getInstance().loginCode = -12;
        activity.MiLogin();
        assertLogged("MiLogin: error cancel");
    }

    @Test
    public void miPayBuysOneUnitWithFreshOrderIdAndLogsResult() {
        activity.SetMiAppInfo("id", "key");
        activity.MiPay("gem");
        // The stub keeps the object it was passed, so first still holds this purchase after the
        // next MiPay replaces the field.
        var first = MiCommplatform.getInstance().purchase;
        assertEquals("gem", first.getProductCode());
        assertEquals(1, first.getCount());
        assertLogged("purchase error pay failure");
        // No Init runs between the two buys, so this code stays on the same instance for the
        // second MiPay.
        MiCommplatform.getInstance().payCode = 0;
        activity.MiPay("gem");
        assertNotEquals(first.getCpOrderId(), MiCommplatform.getInstance().purchase.getCpOrderId());
        assertLogged("purchase success");
    }
}
