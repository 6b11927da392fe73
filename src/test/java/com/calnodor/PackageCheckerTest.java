/*
 * Tests that PackageChecker counts a package as installed only when its exact name is registered
 * with Robolectric's package manager.
 */
package com.calnodor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageCheckerTest {

    @Test
    public void onlyAListedPackageNameCountsAsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        // Registers the package with the shadow package manager, so the checker finds it there.
        shadowOf(app.getPackageManager()).installPackage(info);

        assertTrue(PackageChecker.isPackageInstalled(app, "com.example.game"));
        // A name missing its last letter is not reported, so a prefix of a registered name does
        // not match.
        assertFalse(PackageChecker.isPackageInstalled(app, "com.example.gam"));
    }
}
