package unnamed;

import wiki.zyue.timeline.R;
import android.view.View;

public final class AppComposeUtils {
    /** A statistic card: its three lines of text. */
    public static void ShowStatCard(String title, String value, String caption, Composer2 composer, int changed) {
        TextPresenter.emitText(title, NoopModifier.INSTANCE, composer);
        TextPresenter.emitText(value, NoopModifier.INSTANCE, composer);
        TextPresenter.emitText(caption, NoopModifier.INSTANCE, composer);
    }

    /** An API key's card: its name, then its prefix. */
    public static void ShowApiKeyCard(wiki.zyue.timeline.shared.model.ApiKey apiKey, java.util.LinkedHashMap labels, Integer index, OneArgFunction onRevoke, Composer composer, int changed) {
        TextPresenter.emitText(apiKey.name, NoopModifier.INSTANCE, composer);
        TextPresenter.emitText(apiKey.prefix, NoopModifier.INSTANCE, composer);
    }

    /** Size times ScaleFactor: width and height (float bits, high and low) each scaled by their own factor. */
    public static long multiplyFloatPair(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Modifier.shadow(elevation, shape, ambientColor, spotColor) with Kotlin's default mask; the shadow is recorded on the chain. */
    public static Modifier shadow(ChainableModifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return ModifierRecord.then(modifier, "shadow", elevation, shape);
    }

    /** Makes the URL builder target the same URL as another one. */
    public static void copyFrom(SegmentTree target, SegmentTree source) {
        target.takeFrom(source);
    }

    /** The lifecycle owner tagged on view or on its nearest parent that has one, or null. */
    public static Object findLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** The error for a map key that is not a primitive or enum value in the JSON format. */
    public static RuntimeException invalidKeyKind(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.getKind() + "'.");
    }

    /** A price in cents as the plans show it, in yuan without trailing zeros: 600 gives "¥6", 990 "¥9.9". */
    public static String formatYuan(int cents) {
        return "\u00a5" + java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    /** A membership limit with its unit, or 不限 when there is none. */
    public static String limitLabel(Integer limit, String unit) {
        return limit != null ? limit + " " + unit : "\u4e0d\u9650";
    }

    /** A section's title on the membership debug settings, in line with the chips below it. */
    public static void sectionTitle(String title, ComposerBase composer, int changed) {
        MaterialText.b(title, ay.j0(EmptyModifierRef.a, 20.0F, 12.0F, 20.0F, 4.0F, 0), MaterialThemeAccessors.u(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                MaterialThemeAccessors.w(composer).titleSmall, composer, 0, 0, 131064);
    }

    /** The timeline counter's number, in the given style and colour. */
    public static void ShowDigits(String text, Object style, long color, Object modifier, ComposerBase composer, int changed) {
        TextPresenter.drawText(text, (ChainableModifier) modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, changed, 0,
                modifier == null ? 131066 : 131064);
    }

    // The membership records, redeem code and membership center pages that DispatchFunction5's
    // restart blocks (22 to 24) name; their bodies are in MembershipScreens.kt.
    public static void ShowMembershipRecords(UiComposer composer, int changed) {
        MembershipScreensKt.MembershipRecordsScreen();
    }

    public static void ShowRedeemCode(UiComposer composer, int changed) {
        MembershipScreensKt.RedeemCodeScreen();
    }

    public static void ShowMembershipCenter(UiComposer composer, int changed) {
        MembershipScreensKt.MembershipCenterScreen();
    }

    /** The usage section LayoutInvoker 1 restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void ShowUsageSection(int changed, int changed1, LayoutOptions layoutOptions, SizingSpec sizingSpec, HorizontalBias horizontalBias,
            Arranger arranger, ContentBlock content, Composer composer, IndexedStore store, ChainableModifier modifier, ModifierSpec modifierSpec,
            boolean flag) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }
}
