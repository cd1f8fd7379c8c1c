/*
 * Fetches a remote image on a plain new thread for each call, then hands the decoded bitmap to the
 * main-thread Handler to set it on the view.
 */
package app.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image off the main thread and sets it on the view on the main thread. The view keeps
 * its placeholder when the url is empty or the fetch fails.
 */
public class ImageLoader {
    /**
     * Handler bound to the main looper; posting to it is how the worker thread reaches the view,
     * since views are touched only on the main thread.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Each call gets its own thread, so two loads into one view finish in any order and the
        // bitmap posted last stays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null for data it cannot decode; then nothing is posted
                    // and the view keeps what it showed.
                    if (bitmap != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // URL, network and decode errors only go to the debug log; the caller is not
                    // told.
                    LogUtil.debug("image " + url + ": " + e);
                }
            }
        }).start();
    }
}
