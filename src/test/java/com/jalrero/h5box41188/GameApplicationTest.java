/*
 * Checks that starting the app logs, under the tag game41188, a push registration line made of
 * "umeng " followed by 32 lowercase hex characters.
 */
package com.jalrero.h5box41188;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameApplicationTest extends AppTest {

    @Test
    public void startedAppRegistersForPushAndLogsItsId() {
        // the application has started; the push service answers on the main thread
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game41188")) {
            // |= keeps the result true once any log line has matched.
            logged |= item.msg.matches("umeng [0-9a-f]{32}");
        }
        assertTrue(logged);
    }
}
