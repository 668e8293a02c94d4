/*
 * Two-argument callback whose kind, set at construction, picks one of four behaviours over the
 * same items list. Kinds 0 to 2 receive a Composer2 and change flags and emit UI. Kind 0 hands the
 * list to ComposeUtils.x, kind 1 emits each entry inside its own node, and kind 2 shows the
 * entries as text lines. Any other kind treats its arguments as a CharSequence and a start index,
 * and returns a DoubleRange of match position and length, or null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// 按 kind 分派的多用途回调：
// 0、1 依次渲染 [items] 中的 composable；2 显示被服务端拒绝的改动说明；
// 其余在字符序列中从给定位置起查找 [items] 中任一字符串，返回（位置, 长度）。
public final class ItemListRunner implements Invokable2 {
    public final int kind;
    public final List items;

    public ItemListRunner(int i, List list) {
        // The int argument is not stored, so this constructor always yields kind 0.
        this.kind = 0;
        this.items = list;
    }

    public ItemListRunner(List list, int i, byte b) {
        // Only this constructor can select kind 1, kind 2 or the search branch, and b is not read.
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Unit unit = Unit.a;
        int i = this.kind;
        List list = this.items;
        switch (i) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.x(list, composer, StateFactory.Y(1));
                return unit;
            }
            case 1: {
                Composer2 composer = (Composer2) obj;
                int changed = ((Integer) obj2).intValue();
                // When composer.R rejects bit 1 and the (changed & 3) != 2 test, composer.U runs
                // and no entry is emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        // Entries must be Invokable2, and any other element fails with
                        // ClassCastException.
                        Invokable2 content = (Invokable2) list.get(index);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionHolder.c.getClass();
                        NodeFactory providerDispatch = LayoutNodeRef.V;
                        composer.d0();
                        if (composer.S) {
                            composer.l(providerDispatch);
                        } else {
                            composer.m0();
                        }
                        ComposeUtils3.B(NodeKeys.r, composer, Integer.valueOf(compositeKeyHash));
                        // Each entry is invoked with the composer and 0 as its change flags,
                        // between d0 and r(true).
                        content.g(composer, 0);
                        composer.r(true);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(1 & changed, (changed & 3) != 2)) {
                    // An empty list shows a single fallback line stating that the server rejected
                    // the changes.
                    List lines = list.isEmpty() ? CollectionUtils2.I("服务端拒绝了这些改动") : list;
                    // When composer.M returns ComposerConstants.EMPTY, a new LineFormatter(0) is
                    // built and passed to composer.j0; any other returned object is cast and used
                    // as the formatter.
                    Object formatter = composer.M();
                    if (formatter == ComposerConstants.EMPTY) {
                        formatter = new LineFormatter(0);
                        composer.j0(formatter);
                    }
                    // The lines are joined with newlines through the formatter, then a fixed
                    // paragraph is appended saying the changes stay on this device, are neither
                    // retried nor deleted, and can be exported.
                    String message = CollectionUtils.w0(lines, "\n", null, null, (SingleArgLambda) formatter, 30) + "\n\n这些改动保留在本机，不会自动重试，也不会被删除；可以导出本机数据留存。";
                    TextTheme textTheme = (TextTheme) composer.k(ThemeApplier.lruCache);
                    TextStyleBase style = textTheme.typography.body;
                    TextPresenter.b(message, null, ((ThemeProvider) composer.k(ContainerHost.localContainerState)).colorScheme.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                charSequence.getClass();
                DoubleRange match = null;
                // With exactly one candidate, the search is delegated to StringUtils.L0 from
                // startIndex.
                if (list.size() == 1) {
                    String str = (String) CollectionUtils.J0(list);
                    int index = StringUtils.L0(charSequence, str, startIndex, false, 4);
                    if (index >= 0) {
                        match = new DoubleRange(Integer.valueOf(index), str);
                    }
                } else {
                    if (startIndex < 0) {
                        // A negative start is clamped to 0 for the multi-candidate scan.
                        startIndex = 0;
                    }
                    // The range ends at length itself, and the loop reads its step from range.h
                    // and its end from range.g.
                    IntRangeValue range = new IntRangeValue(startIndex, charSequence.length(), 1);
                    int step = range.h;
                    int last = range.g;
                    if (charSequence instanceof String) {
                        // With a positive step, a start beyond the end skips the loop and the
                        // result is null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            int index = startIndex;
                            while (true) {
                                String found = null;
                                Iterator it = list.iterator();
                                // Candidates are tried in list order at each position, so the
                                // earliest position wins, and at a tie the earlier list entry
                                // beats a longer later one; for example, ["ab","abc"] on "xabc"
                                // from 0 gives (1, 2).
                                while (it.hasNext()) {
                                    String candidate = (String) it.next();
                                    // regionMatches returns false when the candidate would run
                                    // past the end of the text, so no separate bounds check is
                                    // needed.
                                    if (candidate.regionMatches(0, (String) charSequence, index, candidate.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new DoubleRange(Integer.valueOf(index), found);
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                        int index = startIndex;
                        while (true) {
                            String found = null;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String candidate = (String) it.next();
                                // Sequences that are not Strings are compared through
                                // StringUtils.T0, with false as the last argument.
                                if (StringUtils.T0(candidate, 0, charSequence, index, candidate.length(), false)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new DoubleRange(Integer.valueOf(index), found);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (match != null) {
                    Object first = match.first;
                    // The matched string is replaced by its length, so callers get (index,
                    // length).
                    return new DoubleRange(first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            }
        }
    }
}
