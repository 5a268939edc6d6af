/*
 * Starts a local HTTP server that returns whatever body the test puts in reply and records the
 * token header it receives. The app's Retrofit client is pointed at it through the meet.api system
 * property. Each test then calls one API method and blocks for the parsed result or the error,
 * which shows how the client's converter treats failed and malformed replies.
 */
package com.veldelor.meet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.base.net.ApiException;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Replies as the app's client reads them: the token header goes out, a reply that is not
 * 200+success comes back as a plain BaseResponse, and content after the JSON document is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseConverterTest {
    /**
     * Written by each test before it makes a call, and read by the server's handler thread when a
     * request arrives.
     */
    private HttpServer server;
    private String reply;
    /**
     * Null when the request carried no token header.
     */
    private String tokenSeen;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is read back when the base
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            tokenSeen = exchange.getRequestHeaders().getFirst(ImpRetrofitClient.TOKEN_HEADER);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The exact body length is sent, so the client receives the whole reply and nothing
            // more.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Must be set before newInstance is called in the test, because that is when the client
        // learns its base URL.
        System.setProperty("meet.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test never builds a client that points at this stopped server.
        System.clearProperty("meet.api");
    }

    @Test
    public void failedReplyIsAPlainBaseResponseAndCarriesTheToken() {
        UserInfoUtils.saveToken("tk-1");
        reply = "{\"code\":401,\"success\":false,\"message\":\"请重新登录\",\"result\":{\"token\":\"x\"}}";
        // blockingFirst waits for the single emission, so the header and the parsed reply are both
        // available once it returns.
        Object result = ((io.reactivex.Observable<?>) ImpRetrofitClient.newInstance().mApiManager.getUserInfo()).blockingFirst();
        // assertSame compares exact classes, so a subclass typed for this endpoint would fail. A
        // failed reply keeps only the fields of BaseResponse even though it carries a result.
        assertSame(BaseResponse.class, result.getClass());
        assertEquals(401, ((BaseResponse) result).getCode());
        assertEquals("请重新登录", ((BaseResponse) result).getMessage());
        assertEquals("tk-1", tokenSeen);
    }

    @Test
    public void trailingContentIsRefused() {
        // One valid JSON object followed by a second one; parsing must stop at the extra content
        // instead of returning the first object.
        reply = "{\"code\":200,\"success\":true,\"message\":\"ok\"} {\"code\":200}";
        try {
            ImpRetrofitClient.newInstance().mApiManager.sendSms(new ReqLoginInfoEntity()).blockingFirst();
            fail("trailing content was accepted");
        } catch (ApiException e) {
            assertEquals("解析异常!", e.getMessage());
        }
    }
}
