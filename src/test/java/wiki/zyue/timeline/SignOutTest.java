package wiki.zyue.timeline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommandRunner;
import unnamed.ComposeHostView;

import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** Sign-out from 我的: after its confirmation the server's session ends and sign-in shows. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    private static void idle() {
        DiagApp.INSTANCE.idle();
    }

    @Test
    public void signingOutFromMeLeavesForSignIn() throws Exception {
        ComposeHostView host = rule.open();
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138007");
        // 我的, as its tab opens it; 退出登录 and its confirmation.
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        idle();
        String refreshToken = DiagApp.INSTANCE.container().apiClient.getSession().refreshToken;
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: >"));
        // Nothing waits to sync: the session ends and sign-in shows.
        assertTrue(host.printTree(), host.printTree().contains("<手机号: >"));
        // The server ended the session too: the old refresh token no longer signs anyone in.
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(rule.server.baseUrl() + "/auth/refresh"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"refreshToken\":\"" + refreshToken + "\"}"))
                .build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(answer, answer.contains("REFRESH_INVALID"));
    }
}
