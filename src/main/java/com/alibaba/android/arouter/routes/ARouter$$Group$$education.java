/*
 * Registers three activity routes of the "education" group: loadInto writes each one into the
 * caller's map under its path key, so a lookup by that path gives the activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bokecc.dwlivedemo.activity.LiveLoginActivity;
import com.juli.education.MainActivity;
import com.juli.education.view.PayActivity;

import java.util.Map;

public class ARouter$$Group$$education implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's mixed case, but the path given to RouteMeta is lower-cased, as
    // in "/education/PayActivity" against "/education/payactivity". Map.put replaces any entry
    // already stored under the same key.
    atlas.put("/education/LiveLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LiveLoginActivity.class, "/education/liveloginactivity", "education", null, -1, Integer.MIN_VALUE));
    atlas.put("/education/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/education/mainactivity", "education", null, -1, Integer.MIN_VALUE));
    atlas.put("/education/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/education/payactivity", "education", null, -1, Integer.MIN_VALUE));
  }
}
