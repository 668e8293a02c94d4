/*
 * Two-argument callback whose kind, fixed at construction, picks one of five calls made with the
 * Composer. Each branch casts the stored payload to the type it needs, takes the Composer from the
 * first argument and hands flag on. Three constructors fix kind at 0, 2 or 3 from their payload
 * type. The general constructor takes kind directly, which is the only way to reach kind 1 or the
 * default branch. Only kinds 2 and 3 read the second argument, as an Integer that gates their
 * work, and every branch returns Unit.a.
 */
package unnamed;

import wiki.zyue.timeline.MainActivity;
import wiki.zyue.timeline.shared.api.support.FeedbackMessage;

public final class ActionInvoker2 implements TwoArgFunction {

    /**
     * Branch selector for invoke3: 0 to 3 have their own cases, and any other value takes the
     * default, which expects a String payload.
     */
    public final int kind;
    public final boolean flag;
    /**
     * Its type is checked only when invoke3 casts it, so a payload that does not match kind fails
     * there with ClassCastException rather than in the constructor.
     */
    public final Object payload;

    public ActionInvoker2(Object payload,boolean flag,int pad,int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public ActionInvoker2(FeedbackMessage payload, boolean flag) {
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
    }


    public ActionInvoker2(boolean flag, RootScreenState payload) {
        this.kind = 3;
        this.flag = flag;
        this.payload = payload;
    }

    public ActionInvoker2(int pad,SuspendFunction1 payload, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke3(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.payload;
                Composer composer = (Composer) p1;
                // Kinds 0, 1 and the default ignore p2 and pass StateFactory.Y(1) as the last
                // argument.
                EmptyInts.Q(flag,suspendFunction1,composer,StateFactory.Y(1));
                return Unit.a;
            }
            case 1: {
                Session2 session2 = (Session2) this.payload;
                Composer composer2 = (Composer) p1;
                EffectRunner.s(session2,flag,composer2,StateFactory.Y(1));
                return Unit.a;
            }
            case 2: {
                FeedbackMessage feedbackMessage = (FeedbackMessage) this.payload;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                // The check gets p2's low bit and whether p2's low two bits differ from 2: p2 = 3
                // gives 1 and true, while p2 = 2 gives 0 and false.
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String str = feedbackMessage.body;
                    TextStyleBase textStyle = ((TextTheme) composer3.k(ThemeApplier.lruCache)).typography.body;
                    long color;
                    // flag only picks which of two colors from the same LocalTextSettings value
                    // tints the text; the style is typography.body either way.
                    if (flag) {
                        composer3.a0(1500306874);
                        color = ((LocalTextSettings) composer3.k(ContainerHost.localContainerState)).a.q;
                    } else {
                        composer3.a0(1500307683);
                        color = ((LocalTextSettings) composer3.k(ContainerHost.localContainerState)).a.d;
                    }
                    composer3.r(false);
                    TextPresenter.b(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                } else {
                    composer3.U();
                }
                return Unit.a;
            }
            case 3: {
                RootScreenState screenState = (RootScreenState) this.payload;
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                int zero = MainActivity.ZERO;
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The app's root is drawn with flag and the state; nothing is drawn when the R check
                    // fails.
                    AppRoot.Content(flag, screenState, composer4, 0);
                } else {
                    composer4.U();
                }
                return Unit.a;
            }
            default: {
                String str2 = (String) this.payload;
                Composer composer5 = (Composer) p1;
                ShareScreensKt.ShareContentPickerScreen(str2,flag,composer5,StateFactory.Y(1));
                return Unit.a;
            }
        }
    }
}
