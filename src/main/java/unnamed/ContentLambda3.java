/*
 * Composable content lambda whose variant chooses one of three bodies over the same list. Variant
 * 0 emits one list item per DiagnosticsPart, variant 1 hands the whole list to
 * UpcomingRows.renderList, and any other variant draws one caption-styled count label. Each branch
 * runs only if the composer says so, otherwise skips to the group end, and returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ContentLambda3 implements ComposeLambda {

    /**
     * Set once at construction: 0 and 1 select their own branch, and every other value falls to
     * the label branch.
     */
    public final int variant;
    public final List items;

    public ContentLambda3(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                ScaleModifierHelper columnScope = (ScaleModifierHelper) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1. For
                // example, changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0
                // gives 0, both true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Iterator iter = items.iterator();
                    int index = 0;
                    while (iter.hasNext()) {
                        Object item = iter.next();
                        int nextIndex = index + 1;
                        // index turns negative only if the count wraps past Integer.MAX_VALUE. The
                        // throw after the helper ends that path even if the helper returns.
                        if (index < 0) {
                            Objects2.throwIndexOverflow();
                            throw null;
                        }
                        DiagnosticsPart part = (DiagnosticsPart) item;
                        // Every element is cast to DiagnosticsPart, so any other element type
                        // throws ClassCastException. The ninth argument is true for every item but
                        // the last: with three items, indices 0 and 1 pass true and index 2 passes
                        // false.
                        ComposeUtils2.ListItemContent(part.title,
                                null, part.detail, part.icon,
                                0L, 0L, null, false, index < this.items.size() - 1,
                                null, null, composer, 0, 0, 1778);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UpcomingRows.renderList(items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ListScope listScope = (ListScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The list size goes between the two strings, so an empty list still draws a
                    // label, showing 0.
                    String label = StringUtils.surround(items.size(), "找到 ", " 个时刻");
                    TypeStyle style = ThemeLocals.typography(composer).caption;
                    long color = ThemeLocals.extendedColors(composer).muted;
                    TextPresenter.drawText(label, EffectRunner.padding(EmptyModifier.INSTANCE, 20.0F, 8.0F), color,
                            0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
