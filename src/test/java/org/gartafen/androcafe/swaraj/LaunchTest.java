/*
 * Checks that a launch with no saved phone goes from the splash to LoginActivity, and that the
 * login screen opens on its sign-in fragment.
 */
package org.gartafen.androcafe.swaraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.login.SignInFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchWithoutPhoneShowsSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Joined first, because the splash starts its next screen from this thread.
        splash.thread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login is built from the splash's own intent, so any extras the splash set reach it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.framelayout_login) instanceof SignInFragment);
    }
}
