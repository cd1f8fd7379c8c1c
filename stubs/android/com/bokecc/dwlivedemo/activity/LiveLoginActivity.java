/*
 * Stand-in for the live-video SDK's login screen, which cannot be had here: an empty screen, so
 * that the route to it opens.
 */
package com.bokecc.dwlivedemo.activity;

import android.app.Activity;

public class LiveLoginActivity extends Activity {
}
