/*
 * Starts real activities under Robolectric against the local server and checks what they show: the
 * home pager, the toast for a tapped banner, the ARouter routes, and the pay screen's product
 * line, order and failure toast. The screens send their requests in onCreate, so each test builds
 * the activity and then waits with TestServer.until for a visible effect before asserting. Orders
 * placed here go to the same in-memory server ApiJobsTest uses, which is how the pay test finds
 * its order through ApiJobsTest.orderList.
 */
package com.juli.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ApiJobsTest;
import app.TestServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bokecc.dwlivedemo.activity.LiveLoginActivity;
import com.juli.education.view.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's screens and routes as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start("stubs/server/data.json");
    }

    /**
     * setup takes the activity through create to resume; the pager is returned once the home
     * answer has set its adapter.
     */
    ViewPager home() throws Exception {
        ViewPager pager = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.banner_pager);
        TestServer.until(() -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void homeShowsOneTitledPagePerBannerOfTheExamType() throws Exception {
        ViewPager pager = home();
        // No extra is passed, so exam type 1 is shown; its two banners are expected in this order.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Live course", pager.getAdapter().getPageTitle(0));
        assertEquals("Question bank", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void tappingABannerShowsWhichOne() throws Exception {
        ViewPager pager = home();
        // Waits until the pager holds three child views, then keeps the last ImageView among them,
        // which the toast assertion expects to be the second banner's page.
        TestServer.until(() -> pager.getChildCount() == 3);
        View last = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ImageView) {
                last = pager.getChildAt(i);
            }
        }
        // The click reaches the adapter's listener, which MainActivity set to toast the page
        // title.
        last.performClick();
        assertEquals("Banner: Question bank", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRouteOpensItsActivity() throws Exception {
        // A plain started activity serves as the navigation context, so the started intent can be
        // read from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] routes = {{"/education/MainActivity", MainActivity.class.getName()},
                {"/education/PayActivity", PayActivity.class.getName()},
                {"/education/LiveLoginActivity", LiveLoginActivity.class.getName()}};
        for (String[] route : routes) {
            // Routes resolve through the groups App and TestApp registered; with an Activity
            // context, navigation starts the activity, which the shadow records instead of
            // launching.
            ARouter.getInstance().build(route[0]).navigation(from);
            // getNextStartedActivity removes the intent it returns, so each round reads only its
            // own route's intent.
            assertEquals(route[1], shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        }
    }

    Activity pay(int productId) {
        // productId goes in as an int extra, matching PayActivity's getIntExtra.
        Intent intent = new Intent().putExtra("productId", productId);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void payShowsTheProductAndPlacesAnOrder() throws Exception {
        Activity activity = pay(1);
        TextView product = activity.findViewById(R.id.product);
        // The product line stays empty until the detail arrives.
        TestServer.until(() -> product.length() > 0);
        assertEquals("Anatomy course pack ¥99.90", product.getText().toString());
        activity.findViewById(R.id.pay).performClick();
        TextView order = activity.findViewById(R.id.order);
        TestServer.until(() -> order.length() > 0);
        // The number is the second space-separated word of "Order <no> awaits payment"; the full
        // line is then checked against it.
        String orderNo = order.getText().toString().split(" ")[1];
        assertEquals("Order " + orderNo + " awaits payment", order.getText().toString());
        // The order shows up in the order list because both classes talk to the same server.
        assertTrue(ApiJobsTest.orderList().contains(orderNo));
    }

    @Test
    public void payShowsTheFailureForAnUnknownProduct() throws Exception {
        // Product 99 is unknown, so the detail request fails and ToastObserver shows the message.
        pay(99);
        TestServer.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("not found: productId 99", ShadowToast.getTextOfLatestToast());
    }
}
