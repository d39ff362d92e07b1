/*
 * Starts the app through its launcher entry and confirms three things: it opens SplashActivity,
 * the splash layout is inflated as content, and the activity title is the app name. The activity
 * class is found from the launch intent, not hard-coded, so the manifest's launcher declaration is
 * what gets tested.
 */
package com.example.bigGameFantasy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherEntryOpensSplashLayoutUnderAppLabel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> opened =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so onCreate has already
        // set the content view.
        Activity activity = Robolectric.buildActivity(opened, launch).setup().get();
        // The content frame holds the root view passed to setContentView as its first child.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Diagnostic output only; the assertions below do not depend on it.
        System.out.println("Opened " + opened.getName() + " showing "
                + app.getResources().getResourceName(content.getSourceLayoutResId())
                + " titled \"" + activity.getTitle() + "\"");

        assertEquals(SplashActivity.class, opened);
        assertEquals(R.layout.activity_splash, content.getSourceLayoutResId());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    }
}
