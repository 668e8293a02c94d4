package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in page's "获取验证码": a sent code starts the countdown; a second send too soon is refused with a message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendCodeTest {
    @Test
    public void sendingStartsTheCountdownAndTooSoonIsRefused() {
        VerificationViewModel model = new VerificationViewModel(new TimelineRepository2());
        // A phone number and the terms agreed to (mask clears bits 0 and 2).
        model.stateFlow.setValue(VerificationState.copy(model.getState(), "13800000000", null, true, 0, false, null, false,
                false, false, null, 1018));
        ActionTask2 send = new ActionTask2(0, model, VerificationViewModel.class, "sendCode", "sendCode()V", 0, 8);

        send.invoke();
        assertTrue(model.getState().sending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VerificationState sent = model.getState();
        assertTrue(sent.codeSent);
        assertEquals(60, sent.remaining);
        assertFalse(sent.sending);
        assertNull(sent.message);

        // With the countdown run out by hand, the backend still refuses within its 60 seconds.
        model.stateFlow.setValue(VerificationState.copy(model.getState(), null, null, false, 0, false, null, false, false,
                false, null, 1015));
        send.invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("发送太频繁，请稍后再试", model.getState().message);
        assertFalse(model.getState().sending);
    }
}
