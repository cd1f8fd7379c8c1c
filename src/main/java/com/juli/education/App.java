/*
 * Application start-up: initialises the router and adds the route group that holds the app's
 * screens.
 */
package com.juli.education;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$education;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // ARouter.getInstance refuses to work until init has run, so init comes first.
        ARouter.init(this);
        // No generated root class lists the group, so it is registered here.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$education());
    }
}
