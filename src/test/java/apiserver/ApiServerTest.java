package apiserver;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class ApiServerTest {
    private final ApiServer server = new ApiServer(0).start();
    private final HttpClient http = HttpClient.newHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void signsInWithTheLoggedCodeAndReadsMe() throws Exception {
        assertEquals(401, call("GET", "/me", null, null).statusCode());
        call("POST", "/auth/sms/send", null, "{\"phone\":\"13800000001\"}");
        String code = server.lastCode("13800000001");
        assertEquals(400, call("POST", "/auth/sms/verify", null, "{\"phone\":\"13800000001\",\"code\":\"x\"}").statusCode());
        String verify = "{\"phone\":\"13800000001\",\"code\":\"" + code + "\",\"device\":{\"name\":\"Pixel\",\"platform\":\"android\",\"appVersion\":\"1\"}}";
        Map<String, Object> tokens = Json.parseObject(call("POST", "/auth/sms/verify", null, verify).body());

        HttpResponse<String> me = call("GET", "/me", (String) tokens.get("accessToken"), null);

        assertEquals(200, me.statusCode());
        Map<String, Object> body = Json.parseObject(me.body());
        assertEquals("13800000001", ApiServer.map(body.get("user")).get("phone"));
        assertEquals("FREE", body.get("memberTier"));
        assertEquals("OK", ApiServer.map(body.get("deviceAccess")).get("access"));
    }
}
