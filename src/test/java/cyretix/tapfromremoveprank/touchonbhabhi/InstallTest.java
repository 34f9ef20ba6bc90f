/*
 * Checks that the app's first start reports one install to the server, and that a second
 * MyApp.onCreate reports none.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallTest extends ServerTest {
    @Test
    public void theFirstLaunchReportsTheInstallAndALaterOneDoesNot() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        waitFor(() -> server.downloads(app) == 1);
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        // Nothing should arrive, so a fixed wait replaces polling.
        Thread.sleep(1000);
        assertEquals(1, server.downloads(app));
    }
}
