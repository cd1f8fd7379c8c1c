/*
 * Extends App so test activities start with the same routing set-up, plus one group registered
 * before App.onCreate runs.
 */
package com.juli.education;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

/**
 * The app as Robolectric hosts it. ARouter cannot scan dex files here, so its own group (the
 * interceptor service) is registered by hand before the app starts.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            // addRouteGroupDynamic declares checked exceptions; any of them is rethrown unchecked,
            // so the application fails to start instead of running with routing half set up.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Only now, with the group in place, does App initialise the router.
        super.onCreate();
    }
}
