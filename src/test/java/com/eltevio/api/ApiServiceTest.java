/*
 * Points ApiService at a fresh MockWebServer for each test and checks the method, path and form
 * body of one call per section, plus the reply type the call parses. answer enqueues an empty JSON
 * object, blocks for the call's single value, then takes the request the server recorded.
 * assertForm checks a POST's path and its URL-encoded body. setUp must start the server before the
 * factory is built from its URL, and tearDown shuts the server down.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Each section of ApiService against MockWebServer, the stand-in for the community server.
 */
public class ApiServiceTest {
    private MockWebServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") ends with a slash, as the factory needs for a base URL.
        api = ApiFactory.create(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Answers the call with an empty JSON object, checks the reply's type and returns what the
     * server received.
     */
    private RecordedRequest answer(Observable<?> call, Class<?> replyType) throws Exception {
        // {} parses to a reply with every field unset, which is enough for the type check.
        server.enqueue(new MockResponse().setBody("{}"));
        // toBlocking().single() fails unless the call emits exactly one value, and it rethrows any
        // error from the call.
        assertTrue(replyType.isInstance(call.toBlocking().single()));
        // Each test enqueues one reply per call, so takeRequest returns the request belonging to
        // this call.
        return server.takeRequest();
    }

    private static void assertForm(RecordedRequest request, String path, String form) {
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        // readUtf8 consumes the recorded body, so a request's form can be read only once.
        assertEquals(form, request.getBody().readUtf8());
    }

    @Test
    public void accountLoginPostsItsForm() throws Exception {
        RecordedRequest request = answer(api.loginWebsite("13800000000", "secret", "ibuger_nhshequ", "imei1", "mac1"), LoginAutoApi.class);
        // The fields are expected in argument order, joined with & in a single form body.
        assertForm(request, "/nhshequ?action=c/login_website", "user=13800000000&pwd=secret&app_kind=ibuger_nhshequ&imei=imei1&mac=mac1");
    }

    @Test
    public void chatSendsAMessage() throws Exception {
        RecordedRequest request = answer(api.sendChatMessage("1", "2", "hi", "x9", 5L, "audio", "113.1", "23.2", "here"), ChatMsg.class);
        assertForm(request, "/nhshequ?action=sns/send_msg", "uid=1&to_uid=2&msg=hi&xid=x9&xlen=5&xkind=audio&gps_lng=113.1&gps_lat=23.2&addr=here");
    }

    @Test
    public void forumGetsNewPosts() throws Exception {
        RecordedRequest request = answer(api.getNewPosts("7", 0, 20, "1", true, "0"), PostsCollectionApi.class);
        // Numbers and booleans appear as plain text, for example begin=0 and need_flag=true.
        assertForm(request, "/nhshequ?action=lbbs/new_bbs_posts", "id=7&begin=0&plen=20&need_imgs=1&need_flag=true&need_whs=0");
    }

    @Test
    public void channelsOfBothSections() throws Exception {
        RecordedRequest recommended = answer(api.getRecommendedChannels("ibuger_nhshequ"), NativePinDaoListApi.class);
        assertForm(recommended, "/nhshequ?action=pindao/get_tj_huashuo_pd", "s_ibg_kind=ibuger_nhshequ");
        RecordedRequest saved = answer(api.saveUserChannelList("1", "3,4"), UploadChannelResultApi.class);
        // The comma in 3,4 is form-encoded as %2C.
        assertForm(saved, "/nhshequ?action=pindao/save_user_pindaolist", "uid=1&list=3%2C4");
    }

    @Test
    public void appSettingsAreQueried() throws Exception {
        RecordedRequest request = answer(api.getAppSettings("ibuger_nhshequ", "1", "imei1"), GetAppSettingsApi.class);
        assertEquals("GET", request.getMethod());
        // A GET puts every parameter in the query string after the fixed action parameter.
        assertEquals("/nhshequ?action=app/get_app_settings&app_kind=ibuger_nhshequ&is_app=1&imei=imei1", request.getPath());
    }

    @Test
    public void imHostInfoSendsTheUidField() throws Exception {
        RecordedRequest request = answer(api.getImHostInfo("k", "ibuger_nhshequ", "9"), ImHostInfoApi.class);
        assertForm(request, "/nhshequ?action=app/get_im_host", "key=k&app_kind=ibuger_nhshequ&uid=9");
    }

    @Test
    public void commonUploadsAnImagePart() throws Exception {
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        RecordedRequest request = answer(api.uploadCommImage(MultipartBody.Part.createFormData("img", "a.png", png)), CommUpImgApi.class);
        assertEquals("POST", request.getMethod());
        // The path carries app_kind even though the call is given only the image part.
        assertEquals("/nhshequ?action=comm/comm_up_img&app_kind=ibuger_nhshequ", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // A multipart part keeps its field name, file name and content type in the body, which
        // these contains checks look for.
        assertTrue(body.contains("name=\"img\"; filename=\"a.png\""));
        assertTrue(body.contains("Content-Type: image/png"));
    }

    @Test
    public void addressBookSendsAFriendRequest() throws Exception {
        RecordedRequest request = answer(api.sendFriendRequest("1", "2", 1), MakeFriendsApi.class);
        assertForm(request, "/nhshequ?action=sns/make_friend_req", "uid=1&to_uid=2&flag=1");
    }

    @Test
    public void feedsListSystemInfo() throws Exception {
        RecordedRequest request = answer(api.getSystemInfoList("1", "ibuger_nhshequ", 0, 20), SystemInfoApi.class);
        assertEquals("GET", request.getMethod());
        assertEquals("/nhshequ?action=sys_info/user_sys_info_list&uid=1&app_kind=ibuger_nhshequ&begin=0&plen=20", request.getPath());
    }

    @Test
    public void downloadFileDeliversTheWholeBody() throws Exception {
        // 64 KiB of repeating bytes 0 to 255, so a truncated or reordered body fails
        // assertArrayEquals.
        byte[] file = new byte[64 * 1024];
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(file)));
        // A streamed body is read before the Observable completes, as the app does.
        byte[] received = api.downloadFile(server.url("/files/a.bin").toString()).map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                // Exceptions.propagate wraps the checked IOException so that it can leave the
                // lambda and fail the blocking call.
                throw Exceptions.propagate(e);
            }
        }).toBlocking().single();
        assertArrayEquals(file, received);
        RecordedRequest request = server.takeRequest();
        // The download is expected as a POST sent to exactly the URL passed in.
        assertEquals("POST", request.getMethod());
        assertEquals("/files/a.bin", request.getPath());
    }
}
