package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in code entry: only digits are kept, and a full code before the terms are agreed to asks for them instead of verifying. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationViewModelTest {
    @Test
    public void codeEntryKeepsDigitsAndAsksForTermsBeforeVerifying() throws Exception {
        VerificationViewModel model = new VerificationViewModel(null);
        model.onCodeChanged("12-34");
        assertEquals("1234", model.getState().code);

        // Every field but the phone number is kept (mask bit 0 clear).
        model.stateFlow.setValue(VerificationState.copy(model.getState(), "13800000000", null, false, 0, false, null, false,
                false, false, null, 1022));
        model.onCodeChanged("1234567");
        VerificationState state = model.getState();
        assertEquals("123456", state.code);
        assertEquals("13800000000", state.account);
        assertTrue(state.termsPrompt);
        assertFalse(state.loading);

        model.toggleVisibility();
        assertTrue(model.getState().visible);
        assertFalse(model.getState().termsPrompt);
    }
}
