/*
 * Opens the home screen once against the local server and prints each banner's page title, acting
 * as a start command rather than a check.
 */
package com.juli.education;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -q test -Dtest=AppHost): the home screen under Robolectric against the
 * backend stand-in with stubs/server/data.json, or the file in -Dapp.data; prints its banners.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // app.data takes effect only if no server was started earlier in this JVM.
        TestServer.start(System.getProperty("app.data", "stubs/server/data.json"));
        ViewPager pager = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.banner_pager);
        // The adapter is set only on a successful home answer, so a failure ends in the "timed
        // out" assertion instead of an empty printout.
        TestServer.until(() -> pager.getAdapter() != null);
        PagerAdapter banners = pager.getAdapter();
        for (int i = 0; i < banners.getCount(); i++) {
            // Banners are numbered from 1 in the output.
            System.out.println("banner " + (i + 1) + ": " + banners.getPageTitle(i));
        }
    }
}
