/*
 * A single Function1 whose kind, fixed at construction, picks one of many unrelated one-argument
 * behaviors in invoke. These include node and element checks, string and identifier conversions,
 * installing a body encoder and decoder on a pipeline, restoring a saved pager state, passing a
 * name string to a transaction callback, mapping cursor rows to daily records, and binding a limit
 * on a statement. Each case casts its argument to the type it expects, so an argument of the wrong
 * type fails with ClassCastException. Cases with nothing to return yield Unit.INSTANCE, and kinds
 * without their own case fall through to the default binding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value
     * reaches default.
     */
    public final int kind;

    /**
     * The second argument is ignored, so this constructor behaves exactly like the one-argument
     * form.
     */
    public FunctionDispatcher(int i, Object obj) {
        this.kind = i;
    }

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // counter and found stay null unless case 1 finds a Counter2. Case 7 returns found as its
        // null result.
        Counter2 counter = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Long) obj).longValue();
                return unit;
            case 1:
                Object node = (ApplierNode) obj;
                // An error is reported only when the node is a Counter2 whose deactivated flag is
                // set. Every other node passes without any report.
                if (node instanceof Counter2) {
                    counter = (Counter2) node;
                    found = counter;
                }
                if (found != null && counter.deactivated) {
                    ErrorReporter.illegalState("Apply is called on deactivated node " + node);
                }
                return unit;
            case 2:
                // True for anything that is not a GroupNode, including null, because the argument
                // is never cast here.
                return Boolean.valueOf(!(obj instanceof GroupNode));
            case 3:
                // Returns the text of the identifier's value. A null identifier throws
                // NullPointerException.
                return ((Identifier) obj).value.toString();
            // getClass() makes a null scope fail before any use. config must be a SetHolder.
            // The encoder and decoder are given the same handlers and keys objects.
            case 4:
                PluginBuilder pipeline = (PluginBuilder) obj;
                pipeline.getClass();
                SetHolder registry = (SetHolder) pipeline.config;
                ArrayList handlers = registry.items;
                Set keys = registry.allowed;
                RequestBodyEncoder encoder = new RequestBodyEncoder(pipeline, null, handlers, keys);
                pipeline.on(MultiKindPolicy.sendPhase, encoder);
                pipeline.on(PhaseKeys.receivePhase, new ResponseBodyDecoder(pipeline, null, handlers, keys));
                return unit;
            // The reverse of case 3: the identifier whose text is the string.
            case 5:
                Identifier identifier = new Identifier();
                identifier.value = (String) obj;
                return identifier;
            case 6:
                EventPayload payload = (EventPayload) obj;
                return unit;
            case 7:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element itself when it is a KeyedElement and null otherwise.
                return element instanceof KeyedElement ? (KeyedElement) element : found;
            case 8:
                // The value is unboxed and boxed again, so a non-Integer throws ClassCastException
                // and null throws NullPointerException.
                return Integer.valueOf(((Integer) obj).intValue());
            case 9:
                // Restores a pager state from a list with the page as an Integer at index 0 and
                // the page offset as a Float at index 1. For example, [3, 0.25f] gives page 3 with
                // offset 0.25, and the whole list is also handed to PageCountLambda.
                List saved = (List) obj;
                Object companion = SavedPagerState.companion;
                Object page = saved.get(0);
                int intValue = ((Integer) page).intValue();
                Object pageOffset = saved.get(1);
                return new SavedPagerState(intValue, ((Float) pageOffset).floatValue(), new PageCountLambda(0, saved));
            case 10:
                TransitionScope scope = (TransitionScope) obj;
                // The scope is disabled before a DeferredAction of kind 2 is appended to its
                // entries.
                scope.enabled = false;
                scope.entries.add(new DeferredAction(2, (Object) null));
                return unit;
            case 11:
                MembershipSyncController controller = (MembershipSyncController) obj;
                TimelineHelpers.ensureDemoMode(controller);
                return unit;
            case 12:
                LabeledValue labelItem = (LabeledValue) obj;
                labelItem.getClass();
                return labelItem.label;
            case 13:
                LabeledValue detailItem = (LabeledValue) obj;
                detailItem.getClass();
                return detailItem.detail;
            case 14: {
                // Cases 14, 17, 19, 23 and 27 pass the string nonfatal_daily to the callback, and
                // cases 15, 20, 21, 22 and 25 pass usage_daily. The callback's return value is
                // dropped in every one of them.
                Function1 transaction = (Function1) obj;
                transaction.invoke("nonfatal_daily");
                return unit;
            }
            case 15: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("usage_daily");
                return unit;
            }
            // Column order is fixed. Column 0 is required. Columns 1, 3 and 5 are read directly,
            // and 2, 4 and 6 are read through stringAfter with the preceding column. Column 7 is a
            // string and 8 to 11 are longs. If getNullableLong yields null, unboxing throws.
            case 16: {
                CursorReader cursor = (CursorReader) obj;
                String column0 = ResourceUtils.requireString(cursor, 0);
                String column1 = cursor.getNullableString(1);
                String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
                String column3 = cursor.getNullableString(3);
                String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
                String column5 = cursor.getNullableString(5);
                String column6 = ResourceUtils.requireAndGetString(column5, cursor, 6);
                String column7 = cursor.getNullableString(7);
                Number column8 = cursor.getNullableLong(8);
                long value8 = column8.longValue();
                Number column9 = cursor.getNullableLong(9);
                long value9 = column9.longValue();
                Number column10 = cursor.getNullableLong(10);
                long value10 = column10.longValue();
                Number column11 = cursor.getNullableLong(11);
                return new NonfatalDailyEvent(column0, column1, column2, column3, column4, column5, column6, column7, value8, value9, value10, column11.longValue());
            }
            case 17: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("nonfatal_daily");
                return unit;
            }
            // Same column layout and NonfatalDailyEvent result as case 16.
            case 18: {
                CursorReader cursor = (CursorReader) obj;
                String column0 = ResourceUtils.requireString(cursor, 0);
                String column1 = cursor.getNullableString(1);
                String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
                String column3 = cursor.getNullableString(3);
                String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
                String column5 = cursor.getNullableString(5);
                String column6 = ResourceUtils.requireAndGetString(column5, cursor, 6);
                String column7 = cursor.getNullableString(7);
                Number column8 = cursor.getNullableLong(8);
                long value8 = column8.longValue();
                Number column9 = cursor.getNullableLong(9);
                long value9 = column9.longValue();
                Number column10 = cursor.getNullableLong(10);
                long value10 = column10.longValue();
                Number column11 = cursor.getNullableLong(11);
                return new NonfatalDailyEvent(column0, column1, column2, column3, column4, column5, column6, column7, value8, value9, value10, column11.longValue());
            }
            case 19: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("nonfatal_daily");
                return unit;
            }
            case 20: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("usage_daily");
                return unit;
            }
            case 21: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("usage_daily");
                return unit;
            }
            case 22: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("usage_daily");
                return unit;
            }
            case 23: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("nonfatal_daily");
                return unit;
            }
            case 24: {
                NonFatalRowMapper mapper = NonFatalRowMapper.INSTANCE;
                // Reads a shorter row than case 16: required string 0, nullable string 1, column 2
                // read with column 1 through requireAndGetString, and longs 3 and 4. All five go
                // to NonFatalRowMapper.INSTANCE in that order.
                CursorReader cursor = (CursorReader) obj;
                String column0 = ResourceUtils.requireString(cursor, 0);
                String column1 = cursor.getNullableString(1);
                String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
                Long column3 = cursor.getNullableLong(3);
                // A null in column 3 or column 4 makes the unboxing throw.
                long value3 = column3.longValue();
                Long column4 = cursor.getNullableLong(4);
                return mapper.invoke(column0, column1, column2, value3, column4.longValue());
            }
            case 25: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("usage_daily");
                return unit;
            }
            // Column 0 is a required string and columns 1 to 6 are longs, passed to UsageDaily in
            // column order.
            case 26: {
                CursorReader cursor = (CursorReader) obj;
                String column0 = ResourceUtils.requireString(cursor, 0);
                Number column1 = cursor.getNullableLong(1);
                long value1 = column1.longValue();
                Number column2 = cursor.getNullableLong(2);
                long value2 = column2.longValue();
                Number column3 = cursor.getNullableLong(3);
                long value3 = column3.longValue();
                Number column4 = cursor.getNullableLong(4);
                long value4 = column4.longValue();
                Long column5 = cursor.getNullableLong(5);
                long value5 = column5.longValue();
                Number column6 = cursor.getNullableLong(6);
                return new UsageDaily(column0, value1, value2, value3, value4, value5, column6.longValue());
            }
            case 27: {
                Function1 transaction = (Function1) obj;
                transaction.invoke("nonfatal_daily");
                return unit;
            }
            // Kind 28 binds the LIMIT 50 of the unreported non-fatals query; every other unmatched kind binds 8.
            case 28: {
                StatementBinder config = (StatementBinder) obj;
                config.bindLong(0, 50L);
                return unit;
            }
            default: {
                StatementBinder config = (StatementBinder) obj;
                config.bindLong(0, 8L);
                return unit;
            }
        }
    }
}
