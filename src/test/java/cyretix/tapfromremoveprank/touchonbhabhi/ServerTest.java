package cyretix.tapfromremoveprank.touchonbhabhi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import promotion.PromotionServer;

/** Tests with the stand-in promotion server up before the app starts. */
public abstract class ServerTest {
    static PromotionServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PromotionServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Volley and Glide answer on their own threads, then deliver on the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
