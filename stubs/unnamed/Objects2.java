// Stands in for kotlin-stdlib's Intrinsics and small collection helpers under the app's name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlinx.serialization.KSerializer;

public class Objects2 {
    /** The location permissions the app asks for (fine, then coarse). */
    public static final String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    /** A modifier that hands the bound element's value changes to onChange; the stand-in records it. */
    public static Modifier bindModifier(ChainableModifier modifier, OneArgFunction onChange) {
        return ModifierRecord.then(modifier, "bind", onChange);
    }
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] NO_SERIALIZERS = EMPTY_SERIALIZERS;
    public static final KSerializer[] emptySerializers = EMPTY_SERIALIZERS;
    public static final KSerializer[] typeParameters = EMPTY_SERIALIZERS;
    public static final KSerializer[] l = EMPTY_SERIALIZERS;
    /** The labelled item: a text button with the label that calls onClick (the stand-in leaves the item's content out). */
    public static final LabelContent labelContent = (modifier, label, enabled, scope, content, onClick, composer, changed) -> {
        ComposeUtils2.StyledText((String) label, onClick, modifier, 0L, (Boolean) enabled, (ComposerBase) composer, 0, 0);
        return Unit.INSTANCE;
    };

    // Compose graphics' DrawStyle was merged in here: FillStyle and Stroke extend it.
    protected Objects2() {
    }

    /** The value as it is, handed on as the function's result (TextRuleFunction 5). */
    public static Object adapt(Object value) {
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean h(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** mutableStateOf(value): a state holding value, whose reads and writes the composition observes. */
    public static MutableState2 wrap(Object value) {
        return new MutableState2(value);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqualTo(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalValues(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalTo(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareUnsigned(long a, long b) {
        return Long.compareUnsigned(a, b);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOf(Object... items) {
        return items.length == 0 ? EmptyList.INSTANCE : Arrays.asList(items);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** listOfNotNull(item) */
    public static List K(Object item) {
        return item == null ? EmptyList.INSTANCE : Collections.singletonList(item);
    }

    /** buildList { ... }: the builder to fill, then the list it built. */
    public static ErrorList newListBuilder() {
        return new ErrorList();
    }

    /** The built list of a list builder (ListBuilder.build()). */
    public static ErrorList toImmutable(ErrorList builder) {
        return buildList(builder);
    }

    public static ErrorList createList() {
        return new ErrorList();
    }

    public static ErrorList newErrorList() {
        return new ErrorList();
    }

    public static ErrorList buildList(List builder) {
        return (ErrorList) builder;
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throwIndexOverflow();
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void fail(String name) {
        throwUninitialized(name);
    }

    static ArrayList copy(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object o : items) {
            out.add(o);
        }
        return out;
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** Kotlin's Collection.indices: 0 until size. */
    public static IntRange indices(java.util.Collection collection) {
        return new IntRange(0, collection.size() - 1, 1);
    }

    /** Kotlin's buildList: the builder... */
    public static ItemList newList() {
        return new ItemList();
    }

    /** ...and the read-only list it builds. */
    public static java.util.List build(ItemList list) {
        return java.util.Arrays.asList(java.util.Arrays.copyOf(list.content, list.size));
    }

    /** The keys of group and of each group around it out to the root, innermost first (a value's composition trace). */
    public static java.util.ArrayList collectRange(SlotTableReader reader, int group, Integer dataOffset) {
        java.util.ArrayList keys = new java.util.ArrayList();
        for (int g = group; g >= 0; g = GroupUtils.parent(reader.b, g)) {
            keys.add(Integer.valueOf(reader.b[g * 5]));
        }
        return keys;
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content): the stand-in draws no
     *  frames, so it composes the content of the transition's target state alone, keyed by contentKey. */
    public static void AnimatedSlot(TransitionHost transition, ChainableModifier modifier, UnaryFunction transitionSpec, ContentAnchor contentAlignment,
            UnaryFunction contentKey, ComposableLambda2 content, ComposerBase composer, int changed) {
        Object target = transition.currentSegment().target();
        composer.a0(java.util.Objects.hashCode(contentKey.invoke(target)));
        content.l(xs.a, target, composer, 0);
        composer.r(false);
    }

    /** The layout RenderInvoker restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void render(RenderState state, ChainableModifier modifier, RenderScope scope, OneArgFunction key, ComposableLambda2 content,
            Composer composer, int changed) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }
}
