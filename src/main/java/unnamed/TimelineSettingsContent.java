/*
 * One three-argument callback whose body is chosen by caseIndex. Case 0 builds the DarkMode
 * choices and the theme option lists, case 1 the Wi-Fi upload toggle and the sync status row, case
 * 2 a single TimelineHeader.Header call, and any other index the timeline actions menu. The six
 * Object fields are untyped slots, and each branch casts them back to what its constructor stored.
 * e expects the composer as its second argument and an int of flags as its third. Objects kept
 * across calls are read with composer.M, compared with ComposerEmptyHolder.a, and stored with
 * composer.j0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public final class TimelineSettingsContent implements Invokable3 {
    /**
     * Selects the branch in e. The values 0, 1 and 2 have their own cases. Every other value,
     * including the 3 set by the last constructor, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * items, secondaryItems, state, callback and action are untyped slots whose contents depend on
     * the case. A constructor and its branch in e must agree on which object sits in which slot,
     * or the casts in e throw ClassCastException.
     */
    public final Object items;
    public final Object secondaryItems;
    public final Object state;
    /**
     * Read in e as flag. Case 0 passes it to both i6.a0 theme-list calls. Case 1 shows 同步中… when
     * it is true and the status is online. Case 2 forwards it to the header. The default branch
     * enables the reminder entry only when it is true.
     */
    public final boolean isSyncing;
    public final Object callback;
    public final Object action;

    /**
     * General constructor, used for cases 0 and 1, that stores its arguments in the order given.
     * Case 0 expects two WallpaperColorsRef, a String theme id, an AppViewModel and a
     * ReadOnlyState. Case 1 expects SyncPreferences, a SingleArgLambda, a SyncStatus, a
     * SyncEnvironment and a NoArgLambda.
     */
    public TimelineSettingsContent(Object items, Object secondaryItems, Object state, boolean isSyncing, Object callback, Object action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.state = state;
        this.isSyncing = isSyncing;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Builds case 2. entries goes into state and otherEntries into callback. Case 2 passes their
     * sizes to the header in that order, so swapping these two assignments would swap the two
     * counts shown.
     */
    public TimelineSettingsContent(Timeline timeline, TimelinePageState pageState, List entries, List otherEntries, boolean isSyncing, NoArgLambda onClick) {
        this.caseIndex = 2;
        this.items = timeline;
        this.secondaryItems = pageState;
        this.state = entries;
        this.callback = otherEntries;
        this.isSyncing = isSyncing;
        this.action = onClick;
    }

    /**
     * Builds the default branch with caseIndex 3. The view model goes into callback, the
     * controller into state and the navigator into action, matching the casts in the default
     * branch.
     */
    public TimelineSettingsContent(AppViewModel viewModel, Timeline timeline, TimelineViewState viewState, boolean isSyncing, TimelineController controller, Navigator navigator) {
        this.caseIndex = 3;
        this.callback = viewModel;
        this.items = timeline;
        this.secondaryItems = viewState;
        this.isSyncing = isSyncing;
        this.state = controller;
        this.action = navigator;
    }

    /**
     * o is never read. o1 must be a ComposerBase and o2 a boxed Integer, otherwise the casts fail.
     * Each branch returns Unit.a, whether it emitted content or called composer.U.
     */
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        // Values hoisted once for all branches: the node factory handed to composer.l, the
        // ComposerEmptyHolder.a value that composer.M results are compared with, and local copies
        // of the slot fields.
        UiNodeConstructor nodeFactory = LayoutNodeRef.V;
        MaterialThemeAccessors empty = ComposerEmptyHolder.a;
        boolean flag = this.isSyncing;
        Unit unit = Unit.a;
        Object action = this.action;
        Object state = this.state;
        Object secondaryItems = this.secondaryItems;
        Object items = this.items;
        Object callback = this.callback;
        // The case index selects which settings block this lambda renders.
        switch (caseIndex) {
            case 0:
                {
                    NodePropertySetter setModifier = UiNodeSetters.o;
                    NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
                    NodePropertySetter setLocalMap = UiNodeSetters.p;
                    NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                    // Case 0 slots. Either wallpaper color may be null, which drops the
                    // wallpaper-derived spec below. serverThemes is read through getValue again at
                    // each use rather than once.
                    WallpaperColorsRef wallpaperPrimary = (WallpaperColorsRef) items;
                    WallpaperColorsRef wallpaperSecondary = (WallpaperColorsRef) secondaryItems;
                    String selectedThemeId = (String) state;
                    AppViewModel viewModel = (AppViewModel) callback;
                    ReadOnlyState serverThemes = (ReadOnlyState) action;
                    ComposerBase composer = (ComposerBase) o1;
                    int changed = (Integer) o2;
                    // In every branch, the arguments to composer.R come from o2: bit 0 alone, and
                    // whether the 0x11 bits differ from exactly 16. For o2 = 16 it receives (0,
                    // false), for 17 it receives (1, true), and for 0 it receives (0, true). When
                    // R returns false, the branch only calls composer.U.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        i6.Q("明暗", null, null, composer, 6, 6);
                        EmptyModifierRef modifier = EmptyModifierRef.a;
                        ModifierChain rowModifier = ay.h0(modifier, 20.0F, 0.0F, 2);
                        RowPolicyRef rowPolicy = RowLayout.measurePolicy(new yl(10.0F, true, new SerializerErrorHelpers(1)), Alignments.TOP, composer, 6);
                        // This node sequence is used for every layout node in e. First the key
                        // hash, local map and materialized modifier are taken before composer.d0.
                        // Then composer.l receives the node factory when composer.S is true, and
                        // composer.m0 is called otherwise. Then the measure policy, local map, key
                        // hash and modifier are applied. A matching composer.r(true) comes after
                        // the node's children.
                        int keyHash = Long.hashCode(composer.T);
                        rr2 localMap = composer.m();
                        ModifierChain materialized = ay.b0(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, localMap);
                        OutlinedHelpers.p(keyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, materialized);
                        // This group wraps the whole mode loop and is matched by the
                        // composer.r(false) after it. Throughout e, each composer.a0 has exactly
                        // one matching composer.r(false), and the two arms of a conditional always
                        // use different keys.
                        composer.a0(-516815236);
                        // Three entries in the fixed order SYSTEM, LIGHT, DARK. Each pairs a
                        // DarkMode with a FieldPair that holds its label text and icon. The loop
                        // iterates the List returned by KotlinIntrinsicsHelpers.J.
                        FieldPair[] modes = new FieldPair[3];
                        DarkMode systemMode = DarkMode.SYSTEM;
                        IconsHolder iconHolder = AppIcons.holder;
                        ImageVectorIcon systemIcon = (ImageVectorIcon) AppIcons.followSystem.getValue();
                        FieldPair systemLabel = new FieldPair("跟随系统", systemIcon);
                        modes[0] = new FieldPair(systemMode, systemLabel);
                        DarkMode lightMode = DarkMode.LIGHT;
                        ImageVectorIcon lightIcon = (ImageVectorIcon) AppIcons.lightMode.getValue();
                        FieldPair lightLabel = new FieldPair("浅色", lightIcon);
                        modes[1] = new FieldPair(lightMode, lightLabel);
                        DarkMode darkMode = DarkMode.DARK;
                        ImageVectorIcon darkIcon = (ImageVectorIcon) AppIcons.darkMode.getValue();
                        FieldPair darkLabel = new FieldPair("深色", darkIcon);
                        modes[2] = new FieldPair(darkMode, darkLabel);
                        for (FieldPair entry : (List<FieldPair>) KotlinIntrinsicsHelpers.J(modes)) {
                            DarkMode mode = (DarkMode) entry.f;
                            FieldPair label = (FieldPair) entry.g;
                            // One v73 is kept per mode item. It is created only when composer.M
                            // returns the empty value, and it is then passed to both the ir3
                            // modifier and the SelectionAction.
                            Object remembered = composer.M();
                            if (remembered == empty) {
                                remembered = new v73();
                                composer.j0(remembered);
                            }
                            v73 interactionSource = (v73) remembered;
                            // selected is 1 when viewModel.themeMode.b() equals this item's mode,
                            // else 0. It drives the background, a border width of 2 versus 1 and
                            // its color, the icon tint and the text color. Example: if b() returns
                            // LIGHT, only the second item gets width 2 and primary colors.
                            int selected = viewModel.themeMode.b() == mode ? 1 : 0;
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            ModifierChain clipped = fs.j(ay.G(weight, new ir3(20, interactionSource)), MaterialThemeAccessors.v(composer).medium);
                            long background;
                            if (selected != 0) {
                                composer.a0(348424114);
                                background = MaterialThemeAccessors.u(composer).primaryContainer;
                            } else {
                                composer.a0(348425126);
                                background = MaterialThemeAccessors.r(composer).a;
                            }
                            composer.r(false);
                            ModifierChain withBackground = i6.n0(clipped, background, i6.f);
                            float borderWidth = selected != 0 ? 2.0F : 1.0F;
                            long borderColor;
                            if (selected != 0) {
                                composer.a0(348428073);
                                borderColor = MaterialThemeAccessors.u(composer).primary;
                                composer.r(false);
                            } else {
                                composer.a0(348428816);
                                borderColor = MaterialThemeAccessors.u(composer).outlineVariant;
                                composer.r(false);
                            }
                            ModifierChain withBorder = MergedUiHelpers.v(withBackground, borderWidth, borderColor, MaterialThemeAccessors.v(composer).medium);
                            // The | operators do not short-circuit, so composer.g, composer.e and
                            // composer.i all run on every pass. A true from any of them, or an
                            // empty stored value, rebuilds the SelectionAction with 2 as its last
                            // argument.
                            boolean clickChanged = composer.g(viewModel) | composer.e(mode.ordinal()) | composer.i(interactionSource);
                            Object onClick = composer.M();
                            if (clickChanged || onClick == empty) {
                                onClick = new SelectionAction(viewModel, mode, interactionSource, 2);
                                composer.j0(onClick);
                            }
                            // The clickable wrapper is applied over the bordered chain, then ay.h0
                            // adds 0 and 14. Inside, the item column uses
                            // Alignments.CENTER_HORIZONTALLY.
                            ModifierChain itemModifier = ay.h0(ClickableModifiers.b(withBorder, true, (NoArgLambda) onClick), 0.0F, 14.0F, 1);
                            HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                            ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.T);
                            rr2 itemLocalMap = composer.m();
                            ModifierChain itemMaterialized = ay.b0(composer, itemModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdaterHelpers.B(setLocalMap, composer, itemLocalMap);
                            OutlinedHelpers.p(itemKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdaterHelpers.B(setModifier, composer, itemMaterialized);
                            // Icon and text come from label.g and label.f. When selected, both use
                            // onPrimaryContainer. Otherwise the icon uses onSurfaceVariant and the
                            // text uses onSurface.
                            ImageVectorIcon icon = (ImageVectorIcon) label.g;
                            long iconTint;
                            if (selected != 0) {
                                composer.a0(-1845625634);
                                iconTint = MaterialThemeAccessors.u(composer).onPrimaryContainer;
                            } else {
                                composer.a0(-1845624548);
                                iconTint = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                            }
                            composer.r(false);
                            i6.c0(icon, null, iconTint, 0.0F, composer, 0, 10);
                            String text = (String) label.f;
                            TextStyleBase textStyle = MaterialThemeAccessors.w(composer).titleSmall;
                            long textColor;
                            if (selected != 0) {
                                composer.a0(-1845621026);
                                textColor = MaterialThemeAccessors.u(composer).onPrimaryContainer;
                            } else {
                                composer.a0(-1845619947);
                                textColor = MaterialThemeAccessors.u(composer).onSurface;
                            }
                            composer.r(false);
                            MaterialText.b(text, ay.j0(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                    composer, 48, 0, 131064);
                            // Matches the composer.d0 of this item's column. The row's own
                            // composer.r(true) follows the group's composer.r(false) after the
                            // loop.
                            composer.r(true);
                        }
                        composer.r(false);
                        composer.r(true);
                        i6.Q("主题", null, null, composer, 6, 6);
                        ThemeSpec wallpaperSpec;
                        // A wallpaper spec exists only when both colors are non-null. If either is
                        // missing, the wallpaper option uses a copy of ThemePresets.fallback()
                        // built with the strings wallpaper, 跟随壁纸 and 用系统壁纸取色, and a subtitle built
                        // from 此平台不支持，用 and the fallback's name.
                        if (wallpaperPrimary != null && wallpaperSecondary != null) {
                            wallpaperSpec = WallpaperThemes.fromColors(wallpaperPrimary, wallpaperSecondary);
                        } else {
                            wallpaperSpec = null;
                        }
                        Iterable presets = ThemePresets.presets;
                        // The ArrayList capacity comes from CollectionSizeHelpers.h0(presets, 10).
                        // Every preset becomes a ThemeOption with a null subtitle.
                        ArrayList options = new ArrayList<>(CollectionSizeHelpers.h0(presets, 10));
                        for (ThemeSpec preset : (Iterable<ThemeSpec>) presets) {
                            options.add(new ThemeOption(preset, null));
                        }
                        // The preset options and one wallpaper ThemeOption are passed to
                        // ListCollectionHelpers.F0. Its result goes to i6.a0 together with the
                        // selected theme id and flag.
                        i6.a0(ListCollectionHelpers.F0(options,
                                new ThemeOption(wallpaperSpec == null
                                ? ThemeSpec.copy$default(ThemePresets.fallback(), "wallpaper", "跟随壁纸",
                                "用系统壁纸取色", null, null, 2040) : wallpaperSpec,
                                wallpaperSpec == null ? KotlinStringHelpers.n("此平台不支持，用", ThemePresets.fallback().name)
                                : "Android 壁纸取色")), selectedThemeId, flag, composer, 0);
                        // The server section is emitted only when the current themes list is
                        // non-empty. The else arm still calls composer.a0 with its own key and
                        // then composer.r(false), so both paths keep the same group pairing.
                        if (!((ServerThemesState) serverThemes.getValue()).themes.isEmpty()) {
                            composer.a0(1247923362);
                            i6.Q("服务端下发", null, null, composer, 6, 6);
                            Iterable themes = ((ServerThemesState) serverThemes.getValue()).themes;
                            ArrayList serverOptions = new ArrayList<>(CollectionSizeHelpers.h0(themes, 10));
                            for (ServerTheme theme : (Iterable<ServerTheme>) themes) {
                                ThemeSpec serverSpec = theme.spec;
                                String subtitle;
                                // Subtitle precedence: previewing wins over retired, and only a
                                // theme that is neither uses its description. The description is
                                // kept only when KotlinStringsHelpers.E0 returns true for it and "
                                // · ". It is then cut at the index L0 returns, unless that index
                                // is -1.
                                if (theme.previewing) {
                                    subtitle = "预览中";
                                } else if (theme.retired) {
                                    subtitle = "已下线，可继续使用";
                                } else {
                                    subtitle = serverSpec.description;
                                    if (!KotlinStringsHelpers.E0(subtitle, " · ", false)) {
                                        subtitle = null;
                                    }
                                    if (subtitle != null) {
                                        int separator = KotlinStringsHelpers.L0(subtitle, " · ", 0, false, 6);
                                        if (separator != -1) {
                                            subtitle = subtitle.substring(0, separator);
                                        }
                                    } else {
                                        subtitle = null;
                                    }
                                }
                                serverOptions.add(new ThemeOption(serverSpec, subtitle));
                            }
                            i6.a0(serverOptions, selectedThemeId, flag, composer, 0);
                            composer.r(false);
                        } else {
                            composer.a0(1248256829);
                            composer.r(false);
                        }
                        // The footer is the fixed text, then a rejected-count part, then 。, all
                        // passed to OutlinedHelpers.h. The middle part is an empty string when no
                        // packs were rejected. With two rejected packs, the count 2 goes to
                        // KotlinStringHelpers.j between （已丢弃 and 个不合格的主题包）.
                        String footer = OutlinedHelpers.h("5 套预设与 life-data 相同。主题和明暗随账号同步，换设备后保持一致。服务端主题包先校验结构和对比度再出现在这里",
                                !((ServerThemesState) serverThemes.getValue()).rejected.isEmpty()
                                ? KotlinStringHelpers.j(((ServerThemesState) serverThemes.getValue()).rejected.size(), "（已丢弃 ",
                                " 个不合格的主题包）") : "", "。");
                        // The footer style and color are read through composer.k with
                        // TextThemeLocal.a and ThemeLocalRef.a, not through MaterialThemeAccessors
                        // like the texts above.
                        TextStyleBase footerStyle = ((wc4) composer.k(TextThemeLocal.a)).c.k;
                        long footerColor = ((b42) composer.k(ThemeLocalRef.a)).a.s;
                        MaterialText.b(footer, ay.g0(modifier, 20.0F, 14.0F), footerColor, 0L, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 slots: the preferences, the Wi-Fi listener, the sync status, the
                    // environment whose timeContext feeds the last-synced text, and the sync click
                    // handler.
                    SyncPreferences preferences = (SyncPreferences) items;
                    SingleArgLambda onWifiOnlyChange = (SingleArgLambda) secondaryItems;
                    SyncStatus status = (SyncStatus) state;
                    SyncEnvironment environment = (SyncEnvironment) callback;
                    NoArgLambda onSyncClick = (NoArgLambda) action;
                    ComposerBase composer = (ComposerBase) o1;
                    int changed = (Integer) o2;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        boolean wifiOnly = preferences.wifiOnlyUpload;
                        // The WrappedToggle built with 5 and onWifiOnlyChange is rebuilt only when
                        // composer.g returns true for the listener or when nothing is stored yet.
                        boolean listenerChanged = composer.g(onWifiOnlyChange);
                        Object toggle = composer.M();
                        if (listenerChanged || toggle == empty) {
                            toggle = new WrappedToggle(5, onWifiOnlyChange);
                            composer.j0(toggle);
                        }
                        SingleArgLambda onToggle = (SingleArgLambda) toggle;
                        IconsHolder iconHolder = AppIcons.holder;
                        i6.e0("仅 Wi-Fi 上传照片", wifiOnly, onToggle,
                                "移动网络下照片排队，连上 Wi-Fi 再传（只对本机生效）",
                                (ImageVectorIcon) AppIcons.wifi.getValue(), false, false, composer, 3078, 96);
                        ImageVectorIcon syncIcon = AppIcons.sync();
                        String summary;
                        // Summary precedence: offline beats everything, then flag, then a positive
                        // failedCount, then the last-synced text. Offline with pendingCount 3
                        // passes 3 between 离线中， and 条改动待同步. Online, with flag false, no failures
                        // and a null lastSyncedAt, the summary is 已同步 · 刚刚.
                        if (!status.online) {
                            summary = KotlinStringHelpers.j(status.pendingCount, "离线中，", " 条改动待同步");
                        } else if (flag) {
                            summary = "同步中…";
                        } else {
                            int failedCount = status.failedCount;
                            if (failedCount > 0) {
                                summary = KotlinStringHelpers.i(failedCount,
                                        " 条改动无法同步，已保留在本机");
                            } else {
                                Number lastSyncedAt = status.lastSyncedAt;
                                String when;
                                if (lastSyncedAt != null) {
                                    long timestamp = lastSyncedAt.longValue();
                                    when = ComposableLambdaHelpers.n(environment.timeContext, timestamp);
                                } else {
                                    when = "刚刚";
                                }
                                summary = "已同步 · ".concat(when);
                            }
                        }
                        // SyncRowTrailing is constructed anew on every pass with the click
                        // handler, status and flag, and is not stored through composer.j0. It is
                        // wrapped by ComposableLambdaHelpers.V under a fixed key.
                        i6.w("同步状态", null, summary, syncIcon, 0L, 0L, null, false, false, null,
                                ComposableLambdaHelpers.V(-1471342359, new SyncRowTrailing(onSyncClick, status, flag, 4), composer), composer, 113246214, 6, 626);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    Timeline timeline = (Timeline) items;
                    TimelinePageState pageState = (TimelinePageState) secondaryItems;
                    List entries = (List) state;
                    List otherEntries = (List) callback;
                    NoArgLambda onClick = (NoArgLambda) action;
                    ComposerBase composer = (ComposerBase) o1;
                    int changed = (Integer) o2;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The counts passed are entries.size() and then otherEntries.size(), read
                        // from state and callback. this.isSyncing is the same value as flag.
                        TimelineHeader.Header(timeline, pageState.summary, entries.size(), otherEntries.size(), this.isSyncing, onClick, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch, reached for caseIndex 3 and any value other than 0, 1
                    // and 2. Its casts match the third constructor's slot order.
                    AppViewModel viewModel = (AppViewModel) callback;
                    Timeline timeline = (Timeline) items;
                    TimelineViewState viewState = (TimelineViewState) secondaryItems;
                    TimelineController controller = (TimelineController) state;
                    Navigator navigator = (Navigator) action;
                    ComposerBase composer = (ComposerBase) o1;
                    int changed = (Integer) o2;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        IconsHolder iconHolder = AppIcons.holder;
                        // The edit, add and manage entries each keep a TimelineAction built with
                        // 11, 12 or 13 respectively. Each is rebuilt when composer.g(viewModel) or
                        // composer.i(timeline) returns true, or when the stored value is the empty
                        // value.
                        ImageVectorIcon editIcon = AppIcons.edit();
                        boolean editChanged = composer.g(viewModel) | composer.i(timeline);
                        Object onEdit = composer.M();
                        if (editChanged || onEdit == empty) {
                            onEdit = new TimelineAction(viewModel, timeline, 11);
                            composer.j0(onEdit);
                        }
                        i6.w("编辑时间线", null, null, editIcon, 0L, 0L, null, false, false, (NoArgLambda) onEdit,
                                null, composer, 6, 0, 1526);
                        ImageVectorIcon addIcon = AppIcons.add();
                        boolean addChanged = composer.g(viewModel) | composer.i(timeline);
                        Object onAdd = composer.M();
                        if (addChanged || onAdd == empty) {
                            onAdd = new TimelineAction(viewModel, timeline, 12);
                            composer.j0(onAdd);
                        }
                        i6.w("添加阶段", null, null, addIcon, 0L, 0L, null, false, false, (NoArgLambda) onAdd, null, composer,
                                6, 0, 1526);
                        ImageVectorIcon manageIcon = (ImageVectorIcon) AppIcons.manageStages.getValue();
                        boolean manageChanged = composer.g(viewModel) | composer.i(timeline);
                        Object onManage = composer.M();
                        if (manageChanged || onManage == empty) {
                            onManage = new TimelineAction(viewModel, timeline, 13);
                            composer.j0(onManage);
                        }
                        i6.w("管理阶段", null, null, manageIcon, 0L, 0L, null, false, false, (NoArgLambda) onManage, null,
                                composer, 6, 0, 1526);
                        // Any sortOrder other than SortOrder.DESCENDING, including null, shows 正序.
                        String sortLabel = viewState.sortOrder == SortOrder.DESCENDING ? "倒序" : "正序";
                        EmptyModifierRef modifier = EmptyModifierRef.a;
                        ModifierChain columnModifier = ay.g0(SizeModifierFunctions.b(modifier, 1.0F), 16.0F, 10.0F);
                        ColumnMeasurePolicyBase columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        rr2 localMap = composer.m();
                        ModifierChain materialized = ay.b0(composer, columnModifier);
                        // Outer column for the sort section. Its key hash is set through NodeUpdaterHelpers.B
                        // plus NodeUpdaterHelpers.x here, not through OutlinedHelpers.p as elsewhere.
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, columnPolicy);
                        NodePropertySetter setLocalMap = UiNodeSetters.p;
                        NodeUpdaterHelpers.B(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodePropertySetter setCompositeKeyHash = UiNodeSetters.r;
                        NodeUpdaterHelpers.B(setCompositeKeyHash, composer, keyHashValue);
                        NodeUpdaterHelpers.x(composer);
                        NodePropertySetter setModifier = UiNodeSetters.o;
                        NodeUpdaterHelpers.B(setModifier, composer, materialized);
                        // Inner row holding the sort icon and the 时刻排序 title. Its composer.r(true)
                        // comes right after the title, so FlowRowHelpers.a is called after the row
                        // is matched and before the column's composer.r(true).
                        VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicyRef rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        rr2 rowLocalMap = composer.m();
                        ModifierChain rowMaterialized = ay.b0(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        NodeUpdaterHelpers.B(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdaterHelpers.B(setLocalMap, composer, rowLocalMap);
                        OutlinedHelpers.p(rowKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdaterHelpers.B(setModifier, composer, rowMaterialized);
                        i6.c0((ImageVectorIcon) AppIcons.sort.getValue(), null, MaterialThemeAccessors.u(composer).onSurfaceVariant, 0.0F, composer, 0, 10);
                        TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).titleLarge;
                        long titleColor = MaterialThemeAccessors.u(composer).onSurface;
                        MaterialText.b("时刻排序", ay.j0(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, 0L, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                        composer.r(true);
                        // The flow row receives two yl values built with 8.0F. Its content is a
                        // SortOptionsContent built with the sort label, timeline, view model,
                        // controller and 17. That content is created anew on each pass.
                        FlowRowHelpers.a(ay.j0(modifier, 38.0F, 8.0F, 0.0F, 0.0F, 12), new yl(8.0F, true, new SerializerErrorHelpers(1)),
                                new yl(8.0F, true, new SerializerErrorHelpers(1)), null, 0, 0,
                                ComposableLambdaHelpers.V(-1512796753, new SortOptionsContent(sortLabel, timeline, viewModel, controller, 17), composer), composer, 1573302, 56);
                        composer.r(true);
                        ImageVectorIcon reminderIcon = AppIcons.reminder();
                        // flag gates the reminder entry. When true, there is no hint text, a
                        // stored TimelineAction built with 14, and onSurface color. When false,
                        // the hint string is shown, the action is null and the color is
                        // onSurfaceVariant. Each arm opens its own a0 group.
                        String reminderHint = flag ? null
                                : "开始时间要精确到“日”才能设置提醒";
                        NoArgLambda onReminder;
                        if (flag) {
                            composer.a0(476753042);
                            boolean reminderChanged = composer.g(viewModel) | composer.i(timeline);
                            Object reminderAction = composer.M();
                            if (reminderChanged || reminderAction == empty) {
                                reminderAction = new TimelineAction(viewModel, timeline, 14);
                                composer.j0(reminderAction);
                            }
                            onReminder = (NoArgLambda) reminderAction;
                            composer.r(false);
                        } else {
                            composer.a0(476827379);
                            composer.r(false);
                            onReminder = null;
                        }
                        long reminderColor;
                        if (flag) {
                            composer.a0(1816498643);
                            reminderColor = MaterialThemeAccessors.u(composer).onSurface;
                        } else {
                            composer.a0(1816499450);
                            reminderColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                        }
                        composer.r(false);
                        i6.w("纪念日提醒", null, reminderHint, reminderIcon, 0L, reminderColor, null, false, false, onReminder, null, composer, 6,
                                0, 1490);
                        // The pin and archive labels flip on timeline.pinned and
                        // timeline.archived. Their TimelineToggleAction uses 0 for pin and 1 for
                        // archive. Each is rebuilt when composer.g(viewModel),
                        // composer.i(controller) or composer.i(timeline) returns true.
                        String pinLabel = timeline.pinned ? "取消置顶" : "置顶";
                        ImageVectorIcon pinIcon = (ImageVectorIcon) AppIcons.pin.getValue();
                        boolean pinChanged = composer.g(viewModel) | composer.i(controller) | composer.i(timeline);
                        Object onPin = composer.M();
                        if (pinChanged || onPin == empty) {
                            onPin = new TimelineToggleAction(viewModel, controller, timeline, 0);
                            composer.j0(onPin);
                        }
                        i6.w(pinLabel, null, null, pinIcon, 0L, 0L, null, false, false, (NoArgLambda) onPin, null, composer, 12582912, 0, 1398);
                        String archiveLabel = timeline.archived ? "取消归档" : "归档";
                        ImageVectorIcon archiveIcon = (ImageVectorIcon) AppIcons.archive.getValue();
                        boolean archiveChanged = composer.g(viewModel) | composer.i(controller) | composer.i(timeline);
                        Object onArchive = composer.M();
                        if (archiveChanged || onArchive == empty) {
                            onArchive = new TimelineToggleAction(viewModel, controller, timeline, 1);
                            composer.j0(onArchive);
                        }
                        i6.w(archiveLabel, null,
                                "归档后不在首页显示，可在“我的 → 已归档”查看",
                                archiveIcon, 0L, 0L, null, false, false, (NoArgLambda) onArchive, null, composer, 12583296, 0, 1394);
                        // Delete uses the error color for both icon and text. Its DeleteAction,
                        // built with 8, is checked only against viewModel through composer.g, so
                        // the stored action keeps the navigator it was last built with.
                        ImageVectorIcon deleteIcon = AppIcons.delete();
                        long deleteIconColor = MaterialThemeAccessors.u(composer).error;
                        long deleteTextColor = MaterialThemeAccessors.u(composer).error;
                        boolean deleteChanged = composer.g(viewModel);
                        Object onDelete = composer.M();
                        if (deleteChanged || onDelete == empty) {
                            onDelete = new DeleteAction(viewModel, navigator, 8);
                            composer.j0(onDelete);
                        }
                        i6.w("删除时间线", null, null, deleteIcon, deleteIconColor, deleteTextColor, null, false, false, (NoArgLambda) onDelete,
                                null, composer, 113246214, 0, 1094);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
