/*
 * One SingleArgLambda that, chosen by kind, turns its argument into a value for a single
 * MutableState2, writes it there and returns Unit.a in every case. Most cases store the cast
 * argument, a few derive a value from it, and one filters.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.ApiKey;

public final class StateUpdater2 implements SingleArgLambda {
    /**
     * Selects the switch case; any value outside 0 to 28 takes the default branch, which stores
     * the argument as a Boolean.
     */
    public final int kind;
    public final MutableState2 state;

    public StateUpdater2(MutableState2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object o) {
        int f = this.kind;
        Unit a = Unit.a;
        MutableState2 g = this.state;
        // The getClass, intValue and booleanValue calls whose results are dropped make a null
        // argument throw NullPointerException before the state is written; an argument of the
        // wrong type fails at the cast.
        switch (f) {
            case 0:
                g.setValue((EditorState) o);
                return a;
            case 1:
                {
                    String s = (String) o;
                    s.getClass();
                    Boolean b = Boolean.TRUE;
                    // Cases 1 and 2 store the string paired with Boolean.TRUE rather than the
                    // string alone.
                    g.setValue(new FieldPair(s, b));
                    return a;
                }
            case 2:
                {
                    String s = (String) o;
                    s.getClass();
                    Boolean b = Boolean.TRUE;
                    g.setValue(new FieldPair(s, b));
                    return a;
                }
            case 3:
                g.setValue((EditorState) o);
                return a;
            case 4:
                {
                    ValueChoice v = (ValueChoice) o;
                    // Stores alternate when useAlternate is set and primary otherwise.
                    g.setValue(v.useAlternate ? v.alternate : v.primary);
                    return a;
                }
            case 5:
                {
                    List list = (List) o;
                    // Case 5 is the only one that checks the state for null and skips the write;
                    // every other case would throw on a null state.
                    if (g != null) {
                        g.setValue(list);
                    }
                    return a;
                }
            case 6:
                // Stores the successor, e.g. 4 becomes 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE by int arithmetic; cases 7 and 13 do the same.
                g.setValue(((Integer) o).intValue() + 1);
                return a;
            case 7:
                g.setValue(((Integer) o).intValue() + 1);
                return a;
            case 8:
                {
                    Integer integer = (Integer) o;
                    integer.intValue();
                    // Cases 8, 9, 11 and 12 store the Integer unchanged.
                    g.setValue(integer);
                    return a;
                }
            case 9:
                {
                    Integer integer = (Integer) o;
                    integer.intValue();
                    g.setValue(integer);
                    return a;
                }
            case 10:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
            case 11:
                {
                    Integer integer = (Integer) o;
                    integer.getClass();
                    g.setValue(integer);
                    return a;
                }
            case 12:
                {
                    Integer integer = (Integer) o;
                    integer.getClass();
                    g.setValue(integer);
                    return a;
                }
            case 13:
                g.setValue(((Integer) o).intValue() + 1);
                return a;
            case 14:
                {
                    // Scales by 100 and truncates toward zero, e.g. 0.456f gives 45 and -0.019f
                    // gives -1; by Java's float-to-int rules NaN gives 0 and values beyond the int
                    // range saturate. Case 15 is identical.
                    Integer integer = (int) ((Float) o * 100.0F);
                    g.setValue(integer);
                    return a;
                }
            case 15:
                {
                    Integer integer = (int) ((Float) o * 100.0F);
                    g.setValue(integer);
                    return a;
                }
            case 16:
                {
                    String s = (String) o;
                    s.getClass();
                    // Text whose FeedbackTextUtils.countChars exceeds 2000 is not stored, leaving
                    // the previous value in place.
                    if (FeedbackTextUtils.countChars(s) <= 2000) {
                        g.setValue(s);
                    }
                    return a;
                }
            case 17:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
            case 18:
                {
                    String s = (String) o;
                    s.getClass();
                    // Cases 18 and 26 store StringUtils.truncate(20, s) instead of s.
                    g.setValue(StringUtils.truncate(20, s));
                    return a;
                }
            case 19:
                {
                    EditorState es = (EditorState) o;
                    es.getClass();
                    // Stores the position that es has in the root, wrapped as a PointerOrigin.
                    long i = es.localToRoot(0L);
                    g.setValue(new PointerOrigin(i));
                    return a;
                }
            case 20:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
            case 21:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
            case 22:
                {
                    String s = (String) o;
                    s.getClass();
                    // Cases 22 to 24 store the string as given, 25 the ApiKey and 27 the
                    // AccessLevel.
                    g.setValue(s);
                    return a;
                }
            case 23:
                {
                    String s = (String) o;
                    s.getClass();
                    g.setValue(s);
                    return a;
                }
            case 24:
                {
                    String s = (String) o;
                    s.getClass();
                    g.setValue(s);
                    return a;
                }
            case 25:
                {
                    ApiKey key = (ApiKey) o;
                    key.getClass();
                    g.setValue(key);
                    return a;
                }
            case 26:
                {
                    String s = (String) o;
                    s.getClass();
                    g.setValue(StringUtils.truncate(20, s));
                    return a;
                }
            case 27:
                {
                    AccessLevel ld = (AccessLevel) o;
                    ld.getClass();
                    g.setValue(ld);
                    return a;
                }
            case 28:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
            default:
                {
                    Boolean b = (Boolean) o;
                    b.booleanValue();
                    g.setValue(b);
                    return a;
                }
        }
    }
}
