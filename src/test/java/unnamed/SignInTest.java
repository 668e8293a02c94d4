/*
 * Builds a VerificationViewModel on a fresh TimelineRepository2, enters a phone number through a
 * DispatchTask bound to onPhoneChanged, calls toggleVisibility, then types codes. After each code
 * the main looper is idled for one second so the backend reply can reach the model's state. A
 * wrong code sets a message and empties the code field, and the right code leaves a LoginSuccess
 * result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in (P02) against the demo backend: a full right code signs in, a wrong one says how many tries are left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {
    private static VerificationViewModel agreedForm(TimelineRepository2 backend) {
        VerificationViewModel model = new VerificationViewModel(backend);
        new DispatchTask(1, model, VerificationViewModel.class, "onPhoneChanged", "onPhoneChanged(Ljava/lang/String;)V", 0, 5)
                .i("138 0013 8000");
        model.toggleVisibility();
        return model;
    }

    @Test
    public void rightCodeSignsInAndWrongCodeIsRefused() throws Exception {
        TimelineRepository2 backend = new TimelineRepository2();
        VerificationViewModel model = agreedForm(backend);
        model.onCodeChanged("000000");
        // Entering the full code is enough to submit it, since no separate call follows.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("验证码不对，还能再试 4 次", model.getState().message);
        assertEquals("", model.getState().code);

        model.onCodeChanged("013579");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(model.getState().result instanceof LoginSuccess);
    }
}
