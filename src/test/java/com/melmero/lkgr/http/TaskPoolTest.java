package com.melmero.lkgr.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.aldaza.stub.CatalogueServer;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TaskPoolTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> seen = new CopyOnWriteArrayList<Integer>();
    private NetworkInfo network;

    @Before
    public void online() {
        network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        connectivity().setActiveNetworkInfo(network);
    }

    private ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private HttpTask submit(String url) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        HttpTask task = new HttpTask(context, new HttpRequestBuilder(url));
        task.setListener(new TaskListener() {
            public void onStatusChanged(BaseTask t, int status) {
                seen.add(status);
                if (status != -2) {
                    done.countDown();
                }
            }
        });
        new TaskPool().submit(task);
        assertTrue("no final status", done.await(20, TimeUnit.SECONDS));
        return task;
    }

    @Test
    public void fileOnBackendIsAnsweredWithItsBytesAndHeaders() throws Exception {
        CatalogueServer server = new CatalogueServer(CatalogueServer.DATA, 0);
        try {
            HttpTask task = submit(server.getBase() + "data/ring/13.mp3");
            assertEquals(Arrays.asList(-2, 200), seen);
            byte[] expected = server.bytesOf("ring/13.mp3");
            Map headers = task.getResponseHeaders();
            assertEquals("audio/mpeg", headers.get("Content-Type"));
            assertEquals(String.valueOf(expected.length), headers.get("Content-Length"));
            assertArrayEquals(expected, task.getResponseStream().readAllBytes());
        } finally {
            server.stop();
        }
    }

    @Test
    public void closedPortFailsWithItsError() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HttpTask task = submit("http://127.0.0.1:" + port + "/x");
        assertEquals(Arrays.asList(-2, -3), seen);
        assertTrue(String.valueOf(task.getError()), task.getError() instanceof IOException);
    }

    @Test
    public void notFoundFailsAndTheTaskCanRunAgain() throws Exception {
        CatalogueServer server = new CatalogueServer(CatalogueServer.DATA, 0);
        try {
            HttpTask task = submit(server.getBase() + "data/ring/none.mp3");
            assertEquals(Arrays.asList(-2, -3), seen);
            assertTrue(task.canStart());
        } finally {
            server.stop();
        }
    }

    @Test
    public void noActiveNetworkEndsAtNoNetwork() throws Exception {
        connectivity().setActiveNetworkInfo(null);
        HttpTask task = submit("http://127.0.0.1:9/x");
        assertEquals(Arrays.asList(-4), seen);
        assertNull(task.getResponseStream());
    }

    // Only reads the proxy the task would use; nothing is sent through it
    @Test
    public void wapAccessPointsUseTheirCarrierProxy() {
        String[][] cases = {{"cmwap", "10.0.0.172"}, {"uniwap", "10.0.0.172"}, {"3gwap", "10.0.0.172"},
                {"ctwap:cdma", "10.0.0.172"}, {"CTWAP", "10.0.0.200"}, {"cmnet", null}, {null, null}};
        for (String[] c : cases) {
            shadowOf(network).setExtraInfo(c[0]);
            ProxyHost proxy = new HttpTask(context, new HttpRequestBuilder("http://127.0.0.1/")).getProxy();
            assertEquals(c[0], c[1], proxy == null ? null : proxy.getHost());
            assertEquals(c[0], c[1] == null ? 0 : 80, proxy == null ? 0 : proxy.getPort());
        }
    }
}
