package wiki.zyue.timeline.me;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.CommandRunner;
import unnamed.ComposeHostView;
import unnamed.FilePicker;
import wiki.zyue.timeline.MainActivity;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.diag.DiagApp;

/** 个人资料 (P24): a picked image becomes the avatar, on the server too, until the server's daily limit (换头像次数用完). */
@RunWith(RobolectricTestRunner.class)
public class AvatarLimitTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    /** A small picture to pick as the avatar. */
    private static File smallPicture() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }

    /** P24, opened from 我的 by the account's name. */
    private static void openProfile(ComposeHostView host, String name) {
        assertTrue(host.printTree(), host.click("我的"));
        MeProfileTest.idle();
        assertTrue(host.printTree(), host.click(name));
        MeProfileTest.idle();
    }

    /** Picks png through control (the avatar or 更换头像) and waits for the account to take it as its avatar. */
    private static void pickAvatar(ComposeHostView host, AppContainer app, File png, String control) {
        FilePicker.chosen.add(List.of(png.getPath()));
        assertTrue(host.printTree(), host.click(control));
        DiagApp.INSTANCE.idleUntil(() -> String.valueOf(app.sessionRepository.currentMe.getValue()).contains("avatarMediaId=av"));
    }

    @Test
    public void pickedImagesBecomeTheAvatarUntilTheDailyLimit() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", png);
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13800138031");
        ComposeHostView host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        MeProfileTest.idle();
        MeProfileTest.idle();
        openProfile(host, "用户8031");
        String avatar = "用";
        // The first commit's P24 scenario: 24 小时内最多换 20 次, so the twenty-first change is the one refused.
        for (int k = 0; k < 21; k++) {
            // The twenty-first comes at the next UTC midnight, under 24 hours after the first: it is refused all the same.
            if (k == 20) rule.server.clockOffset = 86_400_000L - System.currentTimeMillis() % 86_400_000L;
            FilePicker.chosen.add(List.of(png.getPath()));
            String before = String.valueOf(app.sessionRepository.currentMe.getValue());
            assertTrue(host.printTree(), host.click(avatar));
            DiagApp.INSTANCE.idleUntil(() -> !before.equals(String.valueOf(app.sessionRepository.currentMe.getValue()))
                    || host.printTree().contains("次数用完"));
            assertTrue(host.printTree(), k == 20 || !host.printTree().contains("次数用完"));
            avatar = "图片";
        }
        rule.server.clockOffset = 0;
        assertTrue(host.printTree(), host.printTree().contains("今天换头像的次数用完了"));
        assertTrue(host.printTree(), host.printTree().contains("(图片)") || host.printTree().contains("[图片]"));
        assertTrue(String.valueOf(app.sessionRepository.currentMe.getValue()), String.valueOf(app.sessionRepository.currentMe.getValue()).contains("avatarMediaId=av"));
        // 退出登录 ends the session with its picture: the next account shows its own initial.
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        MeProfileTest.idle();
        assertTrue(host.printTree(), host.click("退出登录"));
        assertTrue(host.printTree(), host.click("退出登录"));
        MeProfileTest.idle();
        DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("<手机号: "));
        DiagApp.INSTANCE.signInOnPage(host, rule.server, "13800138032");
        new CommandRunner(DiagApp.INSTANCE.controller(host), 18).provideValue();
        MeProfileTest.idle();
        assertTrue(host.printTree(), host.printTree().contains("用户8032") && !host.printTree().contains("图片"));
    }

    /** An answer to 换头像 that is no upload (status 200, another body) is given back and a next pick goes up; it recorded a crash and the page never had its answer. */
    @Test
    public void anAnswerThatIsNoUploadLeavesTheAvatarOn() throws Exception {
        File png = smallPicture();
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13800139905");
        ComposeHostView host = ComposeHostView.find(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        MeProfileTest.idle();
        MeProfileTest.idle();
        openProfile(host, "用户9905");
        rule.server.failPath("/me/avatar", 200);
        try {
            FilePicker.chosen.add(List.of(png.getPath()));
            assertTrue(host.printTree(), host.click("用"));
            MeProfileTest.idle();
        } finally {
            rule.server.failPath("/me/avatar", 0);
        }
        assertTrue(DiagApp.INSTANCE.recordedCrashes().toString(), DiagApp.INSTANCE.recordedCrashes().isEmpty());
        pickAvatar(host, app, png, "用");
        assertTrue(String.valueOf(app.sessionRepository.currentMe.getValue()), String.valueOf(app.sessionRepository.currentMe.getValue()).contains("avatarMediaId=av"));
    }

    /** A changed avatar is kept (the first commit's CachedAvatar, its id and thumbnail): after a restart 我的 still shows the picture, not the initial. */
    @Test
    public void theAvatarIsStillShownAfterARestart() throws Exception {
        File png = smallPicture();
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13800610002");
        ComposeHostView host = rule.open();
        openProfile(host, "用户0002");
        pickAvatar(host, app, png, "用");
        DiagApp.INSTANCE.restart();
        host = rule.open();
        assertTrue(host.printTree(), host.click("我的"));
        MeProfileTest.idle();
        assertTrue(host.printTree(), host.printTree().contains("[图片 | 用户0002"));
    }

    /** The avatar set on the account's phone shows on its new phone's 我的 too (fetched from the server, GET /me/avatar), not the initial. */
    @Test
    public void theAvatarIsShownOnTheAccountsNewPhone() throws Exception {
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13801119180");
        ComposeHostView host = rule.open();
        openProfile(host, "用户9180");
        pickAvatar(host, app, smallPicture(), "用");
        DiagApp.INSTANCE.install(2);
        DiagApp.INSTANCE.signIn(rule.server, "13801119180");
        ComposeHostView other = rule.open();
        assertTrue(other.printTree(), other.click("我的"));
        DiagApp.INSTANCE.idleUntil(() -> other.printTree().contains("[图片 | 用户9180"));
        assertTrue(other.printTree(), other.printTree().contains("[图片 | 用户9180"));
    }

    /** A phone's portrait photo, stored sideways with an EXIF orientation (rotate 90°), becomes an upright avatar: the JPEG made of it carries no such tag. */
    @Test
    public void aPhotoStoredSidewaysBecomesAnUprightAvatar() throws Exception {
        File photo = DiagApp.INSTANCE.sidewaysPortrait();
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13801118881");
        ComposeHostView host = rule.open();
        openProfile(host, "用户8881");
        pickAvatar(host, app, photo, "用");
        BufferedImage shown = ImageIO.read(new ByteArrayInputStream(app.profileRepository.avatar.getValue()));
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() == 48 && shown.getHeight() == 64);
    }

    /** P24 shows 更换头像 under the avatar, as the first commit's header does, and a picture picked through it becomes the avatar. */
    @Test
    public void theAvatarIsChangedThroughItsButton() throws Exception {
        File png = smallPicture();
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13800670003");
        ComposeHostView host = rule.open();
        openProfile(host, "用户0003");
        pickAvatar(host, app, png, "更换头像");
        assertTrue(host.printTree(), host.printTree().contains("图片") && host.printTree().contains("[更换头像]"));
    }

    /** 换头像 with no server answering tells the app's words for it, not the connection's own text with the server's address. */
    @Test
    public void anUnansweredChangeSaysTheServerCantBeReached() throws Exception {
        File png = smallPicture();
        DiagApp.INSTANCE.signIn(rule.server, "13801116485");
        ComposeHostView host = rule.open();
        openProfile(host, "用户6485");
        rule.server.stop();
        try {
            FilePicker.chosen.add(List.of(png.getPath()));
            assertTrue(host.printTree(), host.click("更换头像"));
            // The page is ready again and tells why in its message bar.
            DiagApp.INSTANCE.idleUntil(() -> host.printTree().contains("[更换头像]") && host.printTree().contains("\""));
            assertTrue(host.printTree(), host.printTree().contains("现在连不上服务器，请稍后再试"));
        } finally {
            // The next tests run on a stand-in that answers.
            rule.setServer(DiagApp.INSTANCE.startServer());
        }
    }

    /** The account reload after 换头像, answered once the account signed out on this phone, is left out: the next start asks to sign in. */
    @Test
    public void aChangeAnsweredAfterSignOutIsLeftOut() throws Exception {
        File png = smallPicture();
        AppContainer app = DiagApp.INSTANCE.signIn(rule.server, "13801116487");
        ComposeHostView host = rule.open();
        openProfile(host, "用户6487");
        FilePicker.chosen.add(List.of(png.getPath()));
        assertTrue(host.printTree(), host.click("更换头像"));
        // The picture is up and kept; the account's reload goes out, and its answer waits for the main thread while the account signs out.
        DiagApp.INSTANCE.idleUntil(() -> app.profileRepository.avatar.getValue() != null);
        Thread.sleep(1500);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.sessionRepository.signOut(true, continuation));
        MeProfileTest.idle();
        DiagApp.INSTANCE.restart();
        ComposeHostView again = rule.open();
        assertTrue(again.printTree(), again.printTree().contains("<手机号: "));
    }
}
