/*
 * Tests that GameStarter starts the activity named by a package and class and reports the outcome
 * through exactly one listener callback. Each test goes through launchAndWait, which stores the
 * package name in LaunchConfig, starts the launch with that name and blocks until the listener's
 * latch opens. The tests then check which callback fired and read the intent Robolectric recorded
 * for the application to see whether an activity was started.
 */
package com.calnodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStarterTest {

    /** Records the one callback that the task makes. */
    static class RecordingListener implements ResultListener {
        /**
         * A count of one means whichever callback arrives first releases the waiting test.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile because the callbacks may set these on another thread while the test thread
         * reads them.
         */
        volatile String result;
        volatile Exception error;

        @Override
        public void onResult(String result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done.countDown();
        }
    }

    private RecordingListener launchAndWait(String activityClass) throws InterruptedException {
        RecordingListener listener = new RecordingListener();
        // Set first and then read back on the next line, so the launch uses the configured package
        // name.
        LaunchConfig.setPackageName("com.example.game");
        GameStarter.launch(LaunchConfig.getPackageName(), activityClass, listener);
        // Fails the test if no callback arrives within ten seconds, instead of letting it hang.
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));
        return listener;
    }

    @Test
    public void launchStartsTheActivityAndReportsThePackage() throws Exception {
        RecordingListener listener = launchAndWait(LaunchConfig.getUnityActivityClass());

        assertNull(listener.error);
        assertEquals("com.example.game", listener.result);
        // Robolectric keeps the intents the application started, so this returns the intent the
        // launch issued.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.game", "com.unity3d.player.UnityPlayerActivity"),
                started.getComponent());
    }

    @Test
    public void launchWithoutActivityClassReportsErrorAndStartsNothing() throws Exception {
        RecordingListener listener = launchAndWait(null);

        assertNotNull(listener.error);
        assertNull(listener.result);
        // A null here shows the failed launch started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
