package evdanex.xsfxubkmjmrasll.phonecasediy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ActivityStore against a store server on 127.0.0.1 that serves the test's own JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves {"result": [...]} with the given number of entries and points AppConfig.storeData at it. */
    private void serve(int entries) throws Exception {
        StringBuilder json = new StringBuilder("{\"result\": [");
        for (int i = 0; i < entries; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\": \"Case ").append(i)
                    .append("\", \"logo\": \"\", \"link\": \"https://example.com/").append(i).append("\", \"type\": \"kit\"}");
        }
        final byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AppConfig.storeData = "http://127.0.0.1:" + server.getAddress().getPort() + "/store.json";
    }

    /** Opens the store and waits until its answer has come, shown by the spinner going. */
    private ActivityStore open() throws Exception {
        ActivityStore store = Robolectric.buildActivity(ActivityStore.class, FlowTest.extras("guide")).setup().get();
        for (int i = 0; i < 200 && store.findViewById(R.id.progressBar).getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, store.findViewById(R.id.progressBar).getVisibility());
        return store;
    }

    private static RecyclerView list(ActivityStore store) {
        return store.findViewById(R.id.recyclerView);
    }

    @Test
    public void rowsShowTheirNamesAndOpenTheirLinks() throws Exception {
        serve(3);
        ActivityStore store = open();
        assertEquals(3, list(store).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Case " + i, ((TextView) list(store).getChildAt(i).findViewById(R.id.store_name)).getText().toString());
        }
        list(store).getChildAt(1).performClick();
        Intent view = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/1", view.getDataString());
    }

    @Test
    public void atMostThirtyRowsAreListed() throws Exception {
        serve(35);
        assertEquals(30, list(open()).getAdapter().getItemCount());
    }

    @Test
    public void anUnreachableServerLeavesTheListEmpty() throws Exception {
        serve(0);
        server.stop(0);
        assertEquals(0, list(open()).getAdapter().getItemCount());
    }

    @Test
    public void nextOpensSeparatorA() throws Exception {
        serve(0);
        ActivityStore store = open();
        FlowTest.tap(store, R.id.next);
        FlowTest.started(store, ActivitySeparatorA.class);
    }
}
