/*
 * Drives a UnityPlugins activity through Robolectric lifecycle steps and checks whether the most
 * recent wake lock seen by the shadow power manager is held after each step.
 */
package ht.plugins.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginsTest {

    @Test
    public void holdsWakeLockOnlyWhileInFront() {
        ActivityController<UnityPlugins> controller = Robolectric.buildActivity(UnityPlugins.class).create();
        // The lock must already be held after create alone, before start or resume run.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.start().resume().pause();
        // Pause alone must release it.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.stop().restart().start().resume();
        // Resuming after a restart must hold it again.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
