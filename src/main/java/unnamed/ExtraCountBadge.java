/*
 * Composable-style lambda that takes a media entry, a Composer2 and change flags. It draws an
 * overflow badge over the media only when variant is 3 and the item has more than four media, and
 * otherwise emits an empty group under a shared key. The badge node gets a background modifier
 * built from media.b() and a colour at 0.45 alpha, a measure policy, the composer's key hash, its
 * owner and a content modifier, followed by a "+N" text.
 */
package unnamed;

// variant 为 3 且媒体多于 4 项时，叠加半透明底色的 "+N" 文字（N = 媒体数 − 4）。
public final class ExtraCountBadge implements Invokable3 {
    public final int variant;
    public final MomentItem item;

    public ExtraCountBadge(int variant, MomentItem item) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        MediaItem2 media = (MediaItem2) obj;
        Composer2 composer = (Composer2) obj2;
        int changed = ((Integer) obj3).intValue();
        media.getClass();
        // When bits 6 are clear, the argument's change state is filled from composer.g(media): 4
        // if it returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(media) ? 4 : 2;
        }
        // The body runs only if composer.R accepts bit 1 and the (changed & 19) != 18 test;
        // otherwise composer.U is called and nothing is emitted.
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            if (this.variant == 3) {
                MomentItem item = this.item;
                // Exactly four media give no badge, and five give "+1".
                if (item.media.size() > 4) {
                    composer.a0(490264434);
                    ChainableModifier background = ComposeUtils2.n0(media.b(), Color2.b(0.45f, EmptyMarker2.u(composer).C), ComposeUtils2.f);
                    ModifierState measurePolicy = ScreenKind.c(ContainerHost.l, false);
                    // The hash of composer.T is stored under NodeKeys.r for the new node.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    ComposeOwner owner = composer.m();
                    ChainableModifier content = ComposeUtils.b0(composer, background);
                    CompositionHolder.c.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.l(NoOpDelegate.V);
                    } else {
                        composer.m0();
                    }
                    ComposeUtils3.B(NodeKeys.q, composer, measurePolicy);
                    ComposeUtils3.B(NodeKeys.p, composer, owner);
                    ComposeUtils3.B(NodeKeys.r, composer, Integer.valueOf(compositeKeyHash));
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.B(NodeKeys.o, composer, content);
                    // N is media.size() minus 4, so seven media give the label "+3".
                    String label = Utils.concat("+", item.media.size() - 4);
                    TextStyleBase style = EmptyMarker2.w(composer).h;
                    TextPresenter.b(label, null, UiHelpers.S(composer), 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    // The d0 call is paired with r(true) and the a0 call with r(false), so this
                    // path ends with the same closing r(false) as the no-badge branches.
                    composer.r(true);
                    composer.r(false);
                } else {
                    // Both no-badge paths use this same key and the same a0 and r(false) pair.
                    composer.a0(490583486);
                    composer.r(false);
                }
            } else {
                composer.a0(490583486);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
