package unnamed;

import java.util.List;

/** The 我的 page's widgets: the avatar, the plan badge, the member card and the promotion card. */
public final class MeWidgets {
    private MeWidgets() {
    }

    /** The avatar picture when there is one, else the nickname's first character. */
    public static void avatar(String nickname, PlanSession plan, Object modifier, byte[] picture, ComposerBase composer, int changed) {
        if (picture != null) {
            ComposeUtils2.coverImage(picture, modifier, null, true, null, null, composer, 0, 0);
        } else {
            String initial = nickname == null || nickname.isEmpty() ? "" : nickname.substring(0, nickname.offsetByCodePoints(0, 1));
            TextPresenter.drawText(initial, (ChainableModifier) modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
    }

    /** The plan's name: 免费版, 普通会员 or 高级会员. */
    public static void planBadge(PlanSession plan, Object modifier, ComposerBase composer, int changed) {
        String name = !plan.isMember() ? "免费版" : plan.tier == PlanTier.PREMIUM ? "高级会员" : "普通会员";
        ComposeUtils2.statusLabel(name, null, modifier, null, plan.isMember(), composer, 0, 0);
    }

    /** The member card: the stats (value over label), the validity line; tapping it opens the membership page. */
    public static void memberCard(PlanSession plan, List stats, String validity, Object modifier, ValueProvider onClick, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.card(modifier, onClick, null, null, null, (Invokable2) (c, flags) -> {
            for (Object stat : stats) {
                Pair pair = (Pair) stat;
                TextPresenter.drawText(pair.first + " " + pair.second, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) c, 0, 0, 0);
            }
            TextPresenter.drawText(validity, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A card that promotes an upgrade: its title, text and one button. */
    public static void promoCard(String title, String text, String button, ValueProvider onClick, Object modifier, Object icon,
            ComposerBase composer, int changed) {
        ComposeUtils2.card(modifier, (Invokable2) (c, flags) -> {
            TextPresenter.drawText(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) c, 0, 0, 0);
            TextPresenter.drawText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) c, 0, 0, 0);
            ComposeUtils2.actionButton(button, onClick, null, true, icon, 0L, 0L, (ComposerBase) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
