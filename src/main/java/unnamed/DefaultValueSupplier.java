/*
 * Supplies a fallback value selected by an integer kind. Kinds 0 to 7, 10 and 11 report a missing
 * composition local by name, and kind 12 reports an unexpected call. The remaining kinds return
 * null, Unit, a new map or a serializer, and several of these are list serializers built over
 * element serializers. Any kind not listed, including negative values and values above 28, takes
 * the default case.
 */
package unnamed;

import java.util.LinkedHashMap;

import wiki.zyue.timeline.shared.api.account.DeviceAccessInfo;
import wiki.zyue.timeline.shared.api.admin.analytics.Conversion;
import wiki.zyue.timeline.shared.api.admin.analytics.ConversionKind;
import wiki.zyue.timeline.shared.api.admin.support.DeviceVersionRow;
import wiki.zyue.timeline.shared.api.admin.support.DeviceVersionsResponse;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleItem;
import wiki.zyue.timeline.shared.api.admin.users.DeviceRow;
import wiki.zyue.timeline.shared.api.admin.users.DevicesResponse;
import wiki.zyue.timeline.shared.api.apikeys.CreateApiKeyRequest;
import wiki.zyue.timeline.shared.api.share.CreateShareRequest;

public final class DefaultValueSupplier implements ValueProvider {
    /**
     * Fixed at construction; it picks the case in provideValue.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        int kind = this.kind;
        // Starts as Unit, so the cases that break or fall through without assigning still return
        // Unit.
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CompositionErrors.noProvidedValue("LocalFontFamilyResolver");
                // throw null ends the case: if noProvidedValue ever returns, a
                // NullPointerException is raised instead of falling into the next case.
                throw null;
            }
            case 1: {
                CompositionErrors.noProvidedValue("LocalDensity");
                throw null;
            }
            case 2: {
                CompositionErrors.noProvidedValue("LocalFocusManager");
                throw null;
            }
            case 3: {
                CompositionErrors.noProvidedValue("LocalFontLoader");
                throw null;
            }
            case 4: {
                CompositionErrors.noProvidedValue("LocalHapticFeedback");
                throw null;
            }
            case 5: {
                CompositionErrors.noProvidedValue("LocalInputManager");
                throw null;
            }
            case 6: {
                CompositionErrors.noProvidedValue("LocalLayoutDirection");
                throw null;
            }
            case 7: {
                CompositionErrors.noProvidedValue("LocalProvidableLocaleList");
                throw null;
            }
            case 8:
            case 9: {
                // Kinds 8 and 9 both yield null rather than an error.
                return null;
            }
            case 10: {
                CompositionErrors.noProvidedValue("LocalTextToolbar");
                throw null;
            }
            case 11: {
                CompositionErrors.noProvidedValue("LocalUriHandler");
                throw null;
            }
            case 12: {
                FailureReporter.report("Unexpected call to default provider");
                // Throws, so kind 12 never returns a value after the report.
                throw new kotlin.KotlinNothingValueException();
            }
            case 13: {
                // Reading the companion field forces its declaring class to initialize before the
                // serializer is built.
                Conversion.Companion conversionSerializer = Conversion.Companion;
                return new dm(ConversionKind.$serializer.INSTANCE, 0);
            }
            case 14: {
                CreateApiKeyRequest.Companion cloudClient3 = CreateApiKeyRequest.Companion;
                return AccessLevel.Companion.serializer();
            }
            case 15: {
                CreateApiKeyRequest.Companion cloudClient4 = CreateApiKeyRequest.Companion;
                return new dm(StringSerializerRef.a, 0);
            }
            case 16: {
                return result;
            }
            case 17: {
                CreateShareRequest.Companion cloudClient5 = CreateShareRequest.Companion;
                return new dm(StringSerializerRef.a, 0);
            }
            case 18: {
                CreateShareRequest.Companion cloudClient6 = CreateShareRequest.Companion;
                return new dm(StringSerializerRef.a, 0);
            }
            case 19: {
                CreateShareRequest.Companion cloudClient7 = CreateShareRequest.Companion;
                return SortOrder.Companion.serializer();
            }
            case 20: {
                DarkMode[] entries = DarkMode.values();
                return new EnumSerializer("wiki.zyue.timeline.shared.model.DarkMode", entries);
            }
            case 21: {
                // Kind 21 leaves result as Unit and returns it after the switch.
                break;
            }
            case 22: {
                DateUnit[] entries = DateUnit.values();
                // Assigned rather than returned, so the break carries it to the final return.
                result = new EnumSerializer("wiki.zyue.timeline.shared.model.DatePrecision", entries);
                break;
            }
            case 23: {
                // A fresh insertion-ordered map on each call, so callers never share one instance.
                return new LinkedHashMap<>();
            }
            case 25: {
                AccessState[] entries = AccessState.values();
                // No break here: kind 25 drops into case 24, which returns this serializer. Kind
                // 24 on its own returns Unit.
                result = new EnumSerializer("wiki.zyue.timeline.shared.api.account.DeviceAccess", entries);
            }
            // falls through
            case 24: {
                return result;
            }
            case 26: {
                DeviceAccessInfo.Companion deviceAccessInfoSerializer = DeviceAccessInfo.Companion;
                return AccessState.Companion.serializer();
            }
            case 27: {
                DeviceVersionsResponse.Companion deviceVersionsResponseSerializer = DeviceVersionsResponse.Companion;
                return new dm(DeviceVersionRow.$serializer.INSTANCE, 0);
            }
            case 28: {
                DevicesResponse.Companion devicesResponseSerializer = DevicesResponse.Companion;
                return new dm(DeviceRow.$serializer.INSTANCE, 0);
            }
            default: {
                DiagnosticsBundleItem.Companion diagnosticsBundleItemSerializer = DiagnosticsBundleItem.Companion;
                return DiagnosticsSource.Companion.serializer();
            }
        }
        return result;
    }
}
