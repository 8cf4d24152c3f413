/*
 * Exercises the app's EasyHttp setup against a local MockWebServer: each test posts to /list with
 * GlobalData's header interceptor and a SimpleCallBack, then pumps the main looper until the
 * callback fires. Covered are the signed headers, typed parsing of the envelope's data, the
 * expired-token answer that clears the token and posts a logout event, a non-success code reaching
 * onError, and MmkvHelper's object storage.
 */
package com.jaldavan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.EncryptUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Target type for Gson when parsing the data field and for MmkvHelper storage; its public
     * fields let answers and stored JSON map onto it.
     */
    public static class Item {
        public String name;
        public int count;
    }

    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageValueEvenbus event) {
        events.add(event.message);
    }

    @Before
    public void setUp() throws Exception {
        // freshStatics runs first so the default EventBus registered below is a new one, with no
        // subscribers left from earlier tests.
        TestApp.freshStatics();
        server.start();
        // MockWebServer's root URL ends in a slash; it is stripped so paths such as /list join
        // without a double slash.
        EasyHttp.getInstance().setBaseUrl(server.url("").toString().replaceAll("/$", ""));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Waits until EasyHttp has no call running before the server shuts down, so no answer
        // arrives during the next test.
        TestApp.settle();
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private <T> void post(HashMap<String, String> params, SimpleCallBack<T> callBack) {
        EasyHttp.post("/list")
                .addInterceptor(GlobalData.getHeadParam(RuntimeEnvironment.getApplication(), params))
                .upJson(params)
                .execute(callBack);
    }

    @Test
    public void headerSignsSortedNonBlankParams() throws Exception {
        MmkvHelper.getInstance().getMmkv().encode(GlobalData.TOKEN, "tok1");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"\"}"));
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("currentPage", "2");
        // The whitespace-only value is absent from the expected sign string below, so blank params
        // are not signed.
        params.put("blank", " ");
        params.put("Zone", "z");
        final String[] body = new String[1];
        post(params, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {
                body[0] = s;
            }
        });
        Wait.until(() -> body[0] != null);
        RecordedRequest request = server.takeRequest();
        String ts = request.getHeader("timeStamp");
        // Expected sign order: timeStamp and secretkey first, then the remaining keys in
        // case-sensitive order, so Zone precedes currentPage and pageSize; with ts 123 it is md5
        // of timeStamp=123&secretkey=<APP_KEY>&Zone=z&currentPage=2&pageSize=20.
        assertEquals(EncryptUtils.md5("timeStamp=" + ts + "&secretkey=" + GlobalData.APP_KEY
                + "&Zone=z&currentPage=2&pageSize=20"), request.getHeader("sign"));
        assertEquals("tok1", request.getHeader("token"));
        assertTrue(request.getBody().readUtf8().contains("\"currentPage\":\"2\""));
    }

    @Test
    public void goodAnswerReachesOnSuccessAsCallbackType() {
        // data is a JSON array here and is parsed into the callback's generic type List<Item>, not
        // handed over as a string.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":[{\"name\":\"a\",\"count\":3}]}"));
        final List<List<Item>> got = new ArrayList<>();
        post(new HashMap<>(), new SimpleCallBack<List<Item>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<Item> items) {
                got.add(items);
            }
        });
        Wait.until(() -> !got.isEmpty());
        assertEquals("a", got.get(0).get(0).name);
        assertEquals(3, got.get(0).get(0).count);
    }

    @Test
    public void expiredTokenAnswerClearsTokenAndLogsOut() {
        MmkvHelper.getInstance().getMmkv().encode(GlobalData.TOKEN, "old");
        // Two answers are queued in order: the first for the expired-token call, the second for
        // the later call that must not log out.
        server.enqueue(new MockResponse().setBody("{\"code\":502,\"msg\":\"token invalid\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\",\"data\":null}"));
        final List<ApiException> errors = new ArrayList<>();
        SimpleCallBack<Item> callBack = new SimpleCallBack<Item>() {
            @Override
            public void onError(ApiException e) {
                errors.add(e);
            }

            @Override
            public void onSuccess(Item item) {
            }
        };
        post(new HashMap<>(), callBack);
        Wait.until(() -> errors.size() == 1);
        assertEquals(502, errors.get(0).getCode());
        // Code 502 empties the stored token and posts exactly one logout event, besides still
        // reaching onError.
        assertEquals("", MmkvHelper.getInstance().getMmkv().decodeString(GlobalData.TOKEN));
        assertEquals(1, events.size());
        assertEquals("logout", events.get(0));

        MmkvHelper.getInstance().getMmkv().encode(GlobalData.TOKEN, "kept");
        post(new HashMap<>(), callBack);
        Wait.until(() -> errors.size() == 2);
        assertEquals(500, errors.get(1).getCode());
        // A plain failure code such as 500 leaves the token as it is and posts no further event,
        // so events still holds one.
        assertEquals("kept", MmkvHelper.getInstance().getMmkv().decodeString(GlobalData.TOKEN));
        assertEquals(1, events.size());
    }

    @Test
    public void stringAnswerGoesThroughTheEnvelopeCode() {
        String ok = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"n\":1}}";
        // Even with a String callback, a non-200 code becomes an ApiException with the envelope's
        // code and msg and never reaches onSuccess.
        server.enqueue(new MockResponse().setBody("{\"code\":405,\"msg\":\"expired\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody(ok));
        final List<Object> got = new ArrayList<>();
        SimpleCallBack<String> callBack = new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                got.add(e);
            }

            @Override
            public void onSuccess(String s) {
                got.add(s);
            }
        };
        post(new HashMap<>(), callBack);
        Wait.until(() -> got.size() == 1);
        ApiException refused = (ApiException) got.get(0);
        assertEquals(405, refused.getCode());
        assertEquals("expired", refused.getMessage());
        post(new HashMap<>(), callBack);
        Wait.until(() -> got.size() == 2);
        // On success a String callback receives the whole raw envelope, not only its data field.
        assertEquals(ok, got.get(1));
    }

    @Test
    public void storedObjectRoundTrips() {
        Item item = new Item();
        item.name = "box";
        item.count = 7;
        MmkvHelper.getInstance().putObject("item", item);
        Item back = MmkvHelper.getInstance().getObject("item", Item.class);
        assertEquals("box", back.name);
        assertEquals(7, back.count);
        // A key that was never stored gives null rather than an empty object.
        assertNull(MmkvHelper.getInstance().getObject("none", Item.class));
    }
}
