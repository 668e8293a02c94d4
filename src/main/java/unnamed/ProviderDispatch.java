/*
 * One class stands in for many no-argument factories, and the selector fixed at construction picks
 * the branch that c runs. Some branches build serializers for shared API types, some return a
 * constant or null, and selectors 21, 22 and 25 onward report a missing composition value by name
 * and then end by throwing.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

import wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus;

import wiki.zyue.timeline.shared.api.admin.redeem.RedeemAttemptRow;
import wiki.zyue.timeline.shared.api.admin.runtime.ClientVersionRow;
import wiki.zyue.timeline.shared.api.admin.runtime.SwitchRow;
import wiki.zyue.timeline.shared.api.admin.support.VersionDistribution;
import wiki.zyue.timeline.shared.api.config.ReleasePackage;

// Supplies one of several lazily created values, chosen by `selector`.
public final class ProviderDispatch implements NoArgLambda {
    public final int selector;
    public ProviderDispatch(int s) { this.selector = s; }

    /**
     * Each call builds a new serializer or descriptor for the dm, ShortEnumSerializer and Counter2 branches; no
     * instance is cached here.
     */
    @Override public final Object c() {
        // Any selector outside 0 to 28, negative ones included, reaches the default branch.
        switch (selector) {
            case 0: {
                // values() gives a fresh array on each call, and the serializer receives it
                // together with the enum's fully qualified name; case 12 does the same for
                // CodeStatus.
                ClientErrorKind[] kinds = ClientErrorKind.values();
                return new ShortEnumSerializer("wiki.zyue.timeline.shared.model.analytics.ClientErrorKind", kinds);
            }
            case 1: return ListUtils.create();
            // Selectors 2, 3 and 13 to 16 all return the same Unit.a instance.
            case 2: return Unit.a;
            case 3: return Unit.a;
            // Cases 4 and 6 pass identical arguments to dm.
            case 4: return new dm(StringSerializerRef.a, 0);
            case 5: return new dm(ReleasePackage.$serializer.INSTANCE, 0);
            case 6: return new dm(StringSerializerRef.a, 0);
            case 7: return new dm(ClientVersionRow.$serializer.INSTANCE, 0);
            case 8: return new dm(SwitchRow.$serializer.INSTANCE, 0);
            case 9: return new dm(VersionDistribution.Serializer.INSTANCE, 0);
            // Case 10 takes the serializer from the CodeStatus companion, while case 12 builds a
            // ShortEnumSerializer for the same enum directly.
            case 10: return CodeStatus.Companion.serializer();
            case 11: return new dm(RedeemAttemptRow.$serializer.INSTANCE, 0);
            case 12: {
                CodeStatus[] statuses = CodeStatus.values();
                return new ShortEnumSerializer("wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus", statuses);
            }
            case 13: return Unit.a;
            case 14: return Unit.a;
            case 15: return Unit.a;
            case 16: return Unit.a;
            case 17: return Counter2.nodeConstructor.get();
            // Selectors 18 to 20 and 24 yield null as their value.
            case 18: return null;
            case 19: return null;
            case 20: return null;
            // The throw null line runs only if noProvidedValue returns normally, and it then
            // throws NullPointerException; it also lets this branch end without a return value.
            case 21: CompositionErrors.noProvidedValue("LocalViewConfiguration"); throw null;
            case 22: CompositionErrors.noProvidedValue("LocalWindowInfo"); throw null;
            case 23: return new Placeholder();
            case 24: return null;
            case 25: CompositionErrors.noProvidedValue("LocalAutofillTree"); throw null;
            case 26: CompositionErrors.noProvidedValue("LocalAutofillManager"); throw null;
            case 27: CompositionErrors.noProvidedValue("LocalClipboardManager"); throw null;
            case 28: CompositionErrors.noProvidedValue("LocalClipboard"); throw null;
            default: CompositionErrors.noProvidedValue("LocalGraphicsContext"); throw null;
        }
    }
}
