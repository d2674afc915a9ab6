/*
 * Checks the app's entry path: the package's launch intent must name SpashActivity, and tapping
 * its btnpay button must start MainMeanu.
 */
package io.github.zalsavik.mathsfight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpashActivityTest {

    @Test
    public void launcherOpensTheMenu() {
        // This resolves through the manifest, so it fails if SpashActivity is not declared as the
        // launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("io.github.zalsavik.mathsfight");
        assertEquals(SpashActivity.class.getName(), launch.getComponent().getClassName());
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class, launch).setup().get();
        splash.findViewById(R.id.btnpay).performClick();
        assertEquals(MainMeanu.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
