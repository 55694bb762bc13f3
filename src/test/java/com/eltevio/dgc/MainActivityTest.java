/*
 * Runs MainActivity under Robolectric against a MockWebServer bound to the host and port of the
 * api_base_url string. The server answers the home-images request with two ads whose picture URLs
 * point back at itself, and answers every other request with a copy of a drawable's bytes. The
 * test waits until the carousel adapter is set, then checks the two pages and two dots, the first
 * page's bitmap, the four tabs, and that tapping the second tab writes its label into the tip.
 */
package com.eltevio.dgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ibuger.nhshequ.R;

/**
 * Starts the app against MockWebServer, the stand-in for the community server, listening where
 * the base-URL setting points. Its home-images reply holds two ads, each with a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheServersAdsTheTabsAndTheTappedTabsLabel() throws Exception {
        HttpUrl base = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        final Buffer picture = new Buffer();
        // The raw bytes of the oval_focused drawable serve as the ad picture, so each download
        // decodes to a real bitmap.
        try (InputStream png = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.oval_focused)) {
            picture.writeAll(Okio.source(png));
        }
        final MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The request is matched by prefix, so any further query parameters still get the
                // ad list.
                if (request.getPath().startsWith("/nhshequ?action=app/app_main_img_post&s_ibg_kind=ibuger_nhshequ")) {
                    return new MockResponse().setBody("{\"imgs\":["
                            + "{\"img_url\":\"" + server.url("/ad/1.png") + "\",\"url\":\"http://ads.test/1\",\"post_id\":\"1\"},"
                            + "{\"img_url\":\"" + server.url("/ad/2.png") + "\",\"url\":\"http://ads.test/2\",\"post_id\":\"2\"}]}");
                }
                // clone gives each response its own copy, because sending a Buffer consumes it and
                // two pictures are requested.
                return new MockResponse().setBody(picture.clone());
            }
        });
        // The server is bound to the configured host and port because the activity builds its
        // client from api_base_url itself.
        server.start(InetAddress.getByName(base.host()), base.port());
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager pager = activity.findViewById(R.id.ad_pager);
            // Polls up to 200 times every 25 ms, about five seconds, idling the main looper so the
            // posted delivery can run.
            for (int i = 0; i < 200 && pager.getAdapter() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One more idle runs anything posted while the adapter was being set.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ad_dots)).getChildCount());
            assertNotNull(((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap());

            ViewGroup tabs = activity.findViewById(R.id.bar_tabs);
            assertEquals(4, tabs.getChildCount());
            // Tab 1 is the forum tab, and the listener copies its label into the tip view.
            tabs.getChildAt(1).performClick();
            assertEquals(activity.getString(R.string.tab_forum), ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        } finally {
            server.shutdown();
        }
    }
}
