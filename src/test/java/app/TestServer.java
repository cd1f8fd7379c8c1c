/*
 * Gives tests one local HTTP server per JVM and a way to wait for RxJava answers under
 * Robolectric. start launches Backend on a free port and publishes its address through
 * app.base.url, which ServiceFactory reads. Answers are posted to the main looper, which runs only
 * when the test thread idles it, so until keeps idling; Result records which callback came and on
 * what thread, and its data and failure methods wait for that.
 */
package app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.net.core.BaseResponse;
import app.base.net.core.ResponseObserver;
import backend.Backend;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for the tests and waits for answers on the main looper. */
public final class TestServer {

    /** Starts the stand-in once per JVM on a free port and points app.base.url at it. */
    public static void start(String dataFile) throws Exception {
        // The property doubles as the started flag, so a second call does nothing and its data
        // file is not read.
        if (System.getProperty("app.base.url") == null) {
            int port;
            // Port 0 lets the system pick a free port, which is read and then released so the
            // server can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Backend.main returns once the server is serving, so the property is set only when
            // requests can be answered.
            Backend.main(new String[] {String.valueOf(port), dataFile});
            System.setProperty("app.base.url", "http://127.0.0.1:" + port);
        }
    }

    /** Idles the main looper until the condition holds, ten seconds at most. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idling plus a 10 ms sleep, giving the io thread time to post its
        // answer.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so success reached in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A listener that keeps the answer and checks that it came on the main thread. */
    public static class Result<D> extends ResponseObserver<BaseResponse<D>> {
        public BaseResponse<D> response;
        public String failure;
        public boolean onMain;

        @Override
        public void onSuccess(BaseResponse<D> response) {
            this.response = response;
            // If the callback ran off the main looper, onMain stays false and data or failure
            // times out; that is how main-thread delivery is checked.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * The failure text doubles as the assertion message, so a failed answer shows the server's
         * reason.
         */
        public D data() throws InterruptedException {
            until(() -> onMain);
            assertNull(failure, failure);
            return response.data;
        }

        /**
         * The mirror of data: fails if a success came instead.
         */
        public String failure() throws InterruptedException {
            until(() -> onMain);
            assertNull(response);
            return failure;
        }
    }
}
