/*
 * Implements Lambda2 as one dispatcher whose bodies are chosen by variant. Most variants take a
 * Composer and an int of change flags. They pass the low flag bits to shouldExecute, then either
 * emit content or call skipToGroupEnd; the content is a changelog screen, a settings section, a
 * dialog title or explanation text, or an update label. Variants 5 and 10 return the character at
 * an index. Variants 11 and 12 join values with ", ". Every Composer-based variant returns
 * Unit.INSTANCE.
 */
package unnamed;

// Shared two-argument lambda; the variant selects which body runs.
public final class DialogActionHandler implements Lambda2 {
    /**
     * Fixed at construction; invoke switches on it at every call, so one instance always runs the
     * same body.
     */
    public final int variant;

    public DialogActionHandler(int i, int variant) {
        this.variant = variant;
    }

    public DialogActionHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variants 5 and 10 assign this. They break out of the switch and return it autoboxed
        // as a Character; every other case returns from inside the switch.
        char charAt;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true). When shouldExecute
                // returns false, the group is skipped instead of emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The changelog content fills both dimensions, over a background taken from
                    // the colorScheme of the LocalTextSettings read through
                    // ContainerHost.localContainerState.
                    ChangelogContent.render(ComposeUtils2.background(SizeModifiers.fillBoth, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.background, ComposeUtils2.LocalDensityScale), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 to 4 and 6 to 9 each forward to a single section composable. They pass
            // StateFactory.updateChangedFlags(1), not the incoming flags.
            case 1:
                ((Number) obj2).intValue();
                ComposeRunner.Content((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                ComposeUtils2.HeaderSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                ComposeUtils2.FooterSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                ComposeUtils2.AppearanceSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5: {
                CharSequence sequence = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                // An index outside the sequence makes charAt throw.
                charAt = sequence.charAt(intValue);
                break;
            }
            case 6:
                ((Number) obj2).intValue();
                SettingsSections.ProfileNavSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                SettingsSections.SyncSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Number) obj2).intValue();
                SettingsSections.DailyReminderSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((Number) obj2).intValue();
                SettingsSections.AccountSection((Composer) obj, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                int intValue = ((Number) obj2).intValue();
                // Same as variant 5, but reads from the HttpMethod's value string.
                charAt = ((HttpMethod) obj).value.charAt(intValue);
                break;
            }
            case 11: {
                String str = (String) obj;
                TooltipAnchorKt str2 = (TooltipAnchorKt) obj2;
                // With an empty accumulator the result is just the item's text. Otherwise ", " and
                // the item are appended. For example, "" and a give "a"; "a" and b give "a, b".
                if (str.length() != 0) {
                    return str + ", " + str2;
                }
                return String.valueOf(str2);
            }
            case 12: {
                StringBuilder sb = (StringBuilder) obj;
                ExpressionNode propertyValue = (ExpressionNode) obj2;
                // The threshold is a length above 1, so a builder holding one character takes its
                // first element without a separator. For example, "[" plus x gives "[x", then y
                // gives "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append((Object) propertyValue);
                return sb;
            }
            // These variants emit nothing and only honour the skip request; the default branch
            // below does the same.
            case 13:
            case 14:
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Dialog titles (15, 18, 24) use typography.bodyBold with titleColor. The
                    // explanatory texts in 16, 17, 19, 20, 25, 27 and 28 use typography.body with
                    // bodyColor. All of them pass the same trailing integers.
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.bodyBold;
                    // Title meaning "Log out?", drawn in titleColor.
                    TextPresenter.text("退出登录？", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Says that only this device is signed out and other devices are unaffected.
                    // Local data is cleared once everything is confirmed synced.
                    TextPresenter.text("只退出这台设备，其他设备不受影响。本机数据会在确认全部同步后清除。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Warns that permanent deletion cannot be undone and that the photo files are
                    // deleted too.
                    TextPresenter.text("彻底删除后无法恢复，照片文件也会一起删除。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.bodyBold;
                    // Title asking whether to restore this version.
                    TextPresenter.text("恢复这个版本？", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Says that the current title and body are saved as a new history version and
                    // are not lost.
                    TextPresenter.text("当前的标题和正文会保存为一个新的历史版本，不会丢失。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Warns that once the key is revoked, AI assistants and scripts using it lose
                    // access at once.
                    TextPresenter.text("吊销后使用这个 Key 的 AI 助手和脚本会立即失去访问权限。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label meaning "Restart to update", styled with typography.label. It goes
                    // through ComposeUtils2.ItemLabel with the fixed 24582 and 12 rather than
                    // through TextPresenter.text.
                    ComposeUtils2.ItemLabel("重启以更新", ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.label, null, null, true, composer, 24582, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label meaning "Install"; the call has the same shape as variant 21.
                    ComposeUtils2.ItemLabel("安装", ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.label, null, null, true, composer, 24582, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label meaning "New version available". Here the second argument is
                    // colorScheme.accent from LocalTextSettings, not a typography style as in
                    // variants 21 and 22.
                    ComposeUtils2.ItemLabel("有新版本", ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.accent, null, null, true, composer, 24582, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.bodyBold;
                    // Title asking whether to revoke this link.
                    TextPresenter.text("吊销这个链接？", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Says that after revocation, anyone opening the link sees that the share has
                    // expired.
                    TextPresenter.text("吊销后，任何人打开都会看到“该分享已失效”。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Says that the timeline, with its stages and moments, goes to the recycle bin
                    // and can be restored within 30 days. Related share links stop working at
                    // once.
                    TextPresenter.text("时间线和其中的阶段、时刻会进入回收站，30 天内可以恢复。相关的分享链接会立即失效。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleBase dpSize = ((TextTheme) composer.consume(ThemeApplier.lruCache)).typography.body;
                    // Says that the stage's moments are kept and become moments that belong to no
                    // stage.
                    TextPresenter.text("阶段里的时刻会保留，变为“不属于任何阶段”。", null, ((LocalTextSettings) composer.consume(ContainerHost.localContainerState)).colorScheme.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, dpSize, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 28 lands here and behaves exactly like variants 13, 14 and
            // 26.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return charAt;
    }
}
