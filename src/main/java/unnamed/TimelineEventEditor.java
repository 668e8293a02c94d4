/*
 * Emits an event editing form in a single composable pass: a title input, a category column, start
 * and end date pickers, a count mode selector with a precision hint, a row of color swatches, a
 * cover preview with a gallery pick action, and a description input. Every value lives in a
 * MutableValueState given to the constructor, and the callbacks built here hold those states.
 * Callbacks are kept in composer slots and reused unless a captured input changes. Nodes open with
 * d0 and close with r(true), and conditional branches sit in a0 and r(false) groups, so the call
 * sequence must match between passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Media;

/** 事件的表单内容。 */
public final class TimelineEventEditor implements Invokable3 {
    /**
     * Passed to the title input on each pass; endDateMessage goes to the end date input the same
     * way.
     */
    public final String titleMessage;
    public final String endDateMessage;
    public final MutableValueState title;
    public final MutableValueState category;
    public final MutableValueState countModeEdited;
    public final MutableValueState countMode;
    public final MutableValueState startDate;
    public final MutableValueState datePickerTarget;
    public final MutableValueState endDate;
    public final MutableValueState countModeHelpVisible;
    public final MutableValueState selectedColorIndex;
    /**
     * picker and onCoverPicked are both captured by the cover pick callback, which is rebuilt
     * whenever the composer reports that either one changed.
     */
    public final qk picker;
    public final SingleArgLambda onCoverPicked;
    public final MutableValueState cover;
    public final MutableValueState description;

    public TimelineEventEditor(String titleMessage, String endDateMessage, MutableValueState title,
                               MutableValueState category, MutableValueState countModeEdited, MutableValueState countMode,
                               MutableValueState startDate, MutableValueState datePickerTarget, MutableValueState endDate, MutableValueState countModeHelpVisible,
                               MutableValueState selectedColorIndex, qk picker, SingleArgLambda onCoverPicked,
                               MutableValueState cover, MutableValueState description) {
        this.titleMessage = titleMessage;
        this.endDateMessage = endDateMessage;
        this.title = title;
        this.category = category;
        this.countModeEdited = countModeEdited;
        this.countMode = countMode;
        this.startDate = startDate;
        this.datePickerTarget = datePickerTarget;
        this.endDate = endDate;
        this.countModeHelpVisible = countModeHelpVisible;
        this.selectedColorIndex = selectedColorIndex;
        this.picker = picker;
        this.onCoverPicked = onCoverPicked;
        this.cover = cover;
        this.description = description;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        // Fetched once and reused by every layout node this pass opens; each node receives measure
        // policy, locals, key hash and modifier in that order.
        NodePropertySetter setModifier = UiNodeSetters.o;
        NodePropertySetter setKeyHash = UiNodeSetters.r;
        NodePropertySetter setLocals = UiNodeSetters.p;
        NodePropertySetter setMeasurePolicy = UiNodeSetters.q;
        ComposerBase composer = (ComposerBase) o1;
        // The composer arrives as o1 and the changed flags arrive boxed as an Integer in o2.
        int changed = (Integer) o2;
        // Shared by every column below, each arranged from the top and aligned at the start.
        HorizontalBias alignStart = Alignments.START;
        VerticalArrangement arrangeTop = Arrangements.top;
        // R receives the lowest bit of changed and whether changed & 0x11 is not 16; when it
        // returns false the whole form is skipped through U() and no state is read.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {

            // ---- 标题 ----
            MutableValueState titleState = this.title;
            String titleValue = (String) titleState.getValue();
            // Callbacks are stored in the composer slot the first time (ComposerEmptyHolder.a marks an empty
            // slot). Later passes reuse the same instance instead of allocating a new one.
            Object onTitleChange = composer.M();
            MaterialThemeAccessors empty = ComposerEmptyHolder.a;
            if (onTitleChange == empty) {
                // StateValueSetter gets the title state and 21; the description input later gets
                // its own instance with 22.
                onTitleChange = new StateValueSetter(titleState, 21);
                composer.j0(onTitleChange);
            }
            SingleArgLambda titleCallback = (SingleArgLambda) onTitleChange;
            TextStyleBase titleStyle = MaterialThemeAccessors.w(composer).headlineMedium;
            i6.p("\u6807\u9898", titleValue, titleCallback, null,
                    "\u4f8b\u5982\uff1a\u6211\u4eec\u7684\u6545\u4e8b\u3001\u65b0\u5bb6\u88c5\u4fee", false, 0, 0,
                    this.titleMessage, titleStyle, null, null, null, composer, 24966, 0, 7400);

            // ---- 分类 ----
            ColumnMeasurePolicyBase categoryPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composer, 0);
            // Every node below follows the same protocol: read the key hash from composer.T and
            // the locals, call d0, create the node with l when composer.S reports insertion or
            // reuse it with m0, then apply the four setters; Long.hashCode folds the 64-bit
            // composer.T into the int key.
            int categoryKeyHash = Long.hashCode(composer.T);
            rr2 categoryLocals = composer.m();
            EmptyModifierRef modifier = EmptyModifierRef.a;
            ModifierChain categoryModifier = ay.b0(composer, modifier);
            composer.d0();
            boolean inserting = composer.S;
            UiNodeConstructor constructor = LayoutNodeRef.V;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, categoryPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, categoryLocals);
            OutlinedHelpers.p(categoryKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, categoryModifier);
            TextStyleBase categoryLabelStyle = MaterialThemeAccessors.w(composer).bodyMedium;
            long categoryLabelColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
            MaterialText.b("\u5206\u7c7b", ay.j0(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), categoryLabelColor, 0L, 0L, null, 0L,
                    0, false, 0, 0, categoryLabelStyle, composer, 54, 0, 131064);
            MutableValueState countModeEditedState = this.countModeEdited;
            MutableValueState countModeState = this.countMode;
            // The flow's content lambda, under key 1983038921, receives the category,
            // countModeEdited and countMode states.
            FlowRowHelpers.a(null, new yl(8.0F, true, new SerializerErrorHelpers(1)), new yl(8.0F, true, new SerializerErrorHelpers(1)), null, 0, 0,
                    ComposableLambdaHelpers.V(1983038921, new TimelineLambda(this.category, countModeEditedState, countModeState, 25),
                            composer),
                    composer, 1573296, 57);
            // Closes the category column opened by d0 above.
            composer.r(true);

            // ---- 开始 / 结束时间 ----
            ReadOnlyState startDateState = this.startDate;
            // The start date is formatted with ComposableLambdaHelpers.x, while the end date below
            // uses InsetsControllerImplBase.x.
            String startText = ComposableLambdaHelpers.x((FuzzyDate) startDateState.getValue());
            Object openStartPicker = composer.M();
            MutableValueState pickerTarget = this.datePickerTarget;
            if (openStartPicker == empty) {
                // The start and end click callbacks both hold datePickerTarget and differ only in
                // the integer, 13 here and 14 below.
                openStartPicker = new StateAction(pickerTarget, 13);
                composer.j0(openStartPicker);
            }
            NoArgLambda onStartClick = (NoArgLambda) openStartPicker;
            kotlin.Lazy calendarIcon = AppIconShortcuts.o;
            i6.i0("\u5f00\u59cb\u65f6\u95f4", startText, onStartClick, null, (ImageVectorIcon) calendarIcon.getValue(), 0L, false,
                    null, composer, 390, 232);
            MutableValueState endDateState = this.endDate;
            FuzzyDate endValue = (FuzzyDate) endDateState.getValue();
            // A null end date shows a fixed literal instead of a formatted date.
            String endText = endValue != null ? InsetsControllerImplBase.x(endValue) : "\u8fdb\u884c\u4e2d";
            Object openEndPicker = composer.M();
            if (openEndPicker == empty) {
                openEndPicker = new StateAction(pickerTarget, 14);
                composer.j0(openEndPicker);
            }
            NoArgLambda onEndClick = (NoArgLambda) openEndPicker;
            ImageVectorIcon endIcon = (ImageVectorIcon) calendarIcon.getValue();
            long endColor;
            // Each color branch opens its own group key, and the single r(false) after the if
            // closes whichever was opened; a null end date uses onSurfaceVariant and a set one
            // uses onSurface.
            if ((FuzzyDate) endDateState.getValue() == null) {
                composer.a0(932020094);
                endColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
            } else {
                composer.a0(932021111);
                endColor = MaterialThemeAccessors.u(composer).onSurface;
            }
            composer.r(false);
            i6.i0("\u7ed3\u675f\u65f6\u95f4\uff08\u53ef\u4e0d\u586b\uff09", endText, onEndClick, null, endIcon, endColor,
                    false, this.endDateMessage, composer, 390, 72);
            // The extra action appears only while an end date is set, and its cached StateAction
            // holds the end date state itself rather than the picker target.
            if ((FuzzyDate) endDateState.getValue() != null) {
                composer.a0(932024716);
                Object markInProgress = composer.M();
                if (markInProgress == empty) {
                    markInProgress = new StateAction(endDateState, 15);
                    composer.j0(markInProgress);
                }
                i6.Y("\u6539\u4e3a\u8fdb\u884c\u4e2d", (NoArgLambda) markInProgress, null, MaterialThemeAccessors.u(composer).primary, false, composer, 54,
                        20);
            } else {
                // The empty branch still opens a group, so the r(false) that follows always has a
                // group to close.
                composer.a0(-1171945292);
            }
            composer.r(false);

            // ---- 计数方式 ----
            ColumnMeasurePolicyBase modePolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composer, 0);
            // This column groups the help trigger, the mode selector and the precision hint.
            int modeKeyHash = Long.hashCode(composer.T);
            rr2 modeLocals = composer.m();
            ModifierChain modeModifier = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, modePolicy);
            NodeUpdaterHelpers.B(setLocals, composer, modeLocals);
            OutlinedHelpers.p(modeKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, modeModifier);
            Object showHelp = composer.M();
            if (showHelp == empty) {
                // Created once and bound to countModeHelpVisible, then handed to FlowRowHelpers.n.
                showHelp = new StateAction(this.countModeHelpVisible, 16);
                composer.j0(showHelp);
            }
            FlowRowHelpers.n((NoArgLambda) showHelp, composer, 6);
            // Options are listed in the order NONE, DAY_COUNT, AGE, each paired with its label
            // literal.
            FieldPair[] options = new FieldPair[3];
            CountMode none = CountMode.NONE;
            options[0] = new FieldPair(none, "\u4e0d\u663e\u793a");
            CountMode dayCount = CountMode.DAY_COUNT;
            options[1] = new FieldPair(dayCount, "\u7b2c N \u5929");
            CountMode age = CountMode.AGE;
            options[2] = new FieldPair(age, "\u5e74\u9f84");
            List optionList = KotlinIntrinsicsHelpers.J(options);
            CountMode selectedMode = (CountMode) countModeState.getValue();
            Object onModeSelect = composer.M();
            if (onModeSelect == empty) {
                // The selection callback holds both the countMode and countModeEdited states.
                onModeSelect = new PairStateCallback(countModeState, countModeEditedState, 4);
                composer.j0(onModeSelect);
            }
            // The selector gets the three options, the current countMode value and the cached
            // callback.
            i6.R(optionList, selectedMode, (SingleArgLambda) onModeSelect, SizeModifierFunctions.b(modifier, 1.0F), composer, 3462, 0);
            // 相对时间只在开始时间精确到“日”时显示
            if ((CountMode) countModeState.getValue() != none
                    && ((FuzzyDate) startDateState.getValue()).precision.compareTo(DateUnit.DAY) < 0) {
                // Reached when the mode is not NONE and the start date's precision orders before
                // DAY; DAY_COUNT with such a date shows the hint, while NONE never does. The start
                // date must be non-null here, since precision is read without a check.
                composer.a0(1037621062);
                TextStyleBase hintStyle = MaterialThemeAccessors.w(composer).bodyMedium;
                long hintColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
                MaterialText.b("\u5f00\u59cb\u65f6\u95f4\u7cbe\u786e\u5230\u201c\u65e5\u201d\u624d\u4f1a\u663e\u793a\u76f8\u5bf9\u65f6\u95f4\u3002",
                        ay.j0(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        hintStyle, composer, 54, 0, 131064);
                composer.r(false);
            } else {
                composer.a0(1037770823);
                composer.r(false);
            }
            // Closes the count mode column.
            composer.r(true);

            // ---- 主题色 ----
            ColumnMeasurePolicyBase colorPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composer, 0);
            int colorKeyHash = Long.hashCode(composer.T);
            rr2 colorLocals = composer.m();
            ModifierChain colorModifier = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, colorPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, colorLocals);
            OutlinedHelpers.p(colorKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, colorModifier);
            TextStyleBase colorLabelStyle = MaterialThemeAccessors.w(composer).bodyMedium;
            long colorLabelColor = MaterialThemeAccessors.u(composer).onSurfaceVariant;
            MaterialText.b("\u4e3b\u9898\u8272", ay.j0(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), colorLabelColor, 0L, 0L, null, 0L,
                    0, false, 0, 0, colorLabelStyle, composer, 54, 0, 131064);
            // The swatch row is a child node of the color column and goes through the same node
            // protocol.
            RowPolicyRef swatchRowPolicy = RowLayout.measurePolicy(new yl(8.0F, true, new SerializerErrorHelpers(1)), Alignments.TOP, composer, 6);
            int swatchRowKeyHash = Long.hashCode(composer.T);
            rr2 swatchRowLocals = composer.m();
            ModifierChain swatchRowModifier = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, swatchRowPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, swatchRowLocals);
            OutlinedHelpers.p(swatchRowKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, swatchRowModifier);
            // The group around the palette loop is closed by r(false) after the loop, before the
            // row and the column close.
            composer.a0(-812358603);
            ArrayList palette = MaterialThemeAccessors.r(composer).timelinePalette;
            int size = palette.size();
            int index = 0;
            // position walks the palette list and index counts emitted swatches; both advance once
            // per item, and index is what gets compared with selectedColorIndex.
            int position = 0;
            while (position < size) {
                Object item = palette.get(position);
                position++;
                int nextIndex = index + 1;
                // index can turn negative only by overflowing int; that branch calls
                // KotlinIntrinsicsHelpers.b0 and then throws.
                if (index < 0) {
                    KotlinIntrinsicsHelpers.b0();
                    throw null;
                }
                // packedValue is the color in long form, passed unchanged to the swatch fill and
                // to its outer border.
                long color = ((Color2) item).packedValue;
                // Each swatch starts from a size of 26 and the shared circle shape, with its
                // palette color passed to i6.n0.
                ModifierChain swatchSize = SizeModifierFunctions.g(modifier, 26.0F);
                RoundedCornerShape2 circle = ShapeFactories.a;
                ModifierChain swatch = i6.n0(fs.j(swatchSize, circle), color, i6.f);
                MutableValueState selectedIndex = this.selectedColorIndex;
                ModifierChain border;
                // 选中的颜色加双层描边
                if (index == ((Number) selectedIndex.getValue()).intValue()) {
                    composer.a0(-411219200);
                    // The inner MergedUiHelpers.v layer uses width 3 with the theme's card color
                    // and the outer uses 5 with the swatch color, both on the circle; with
                    // selectedColorIndex 2, only the third swatch gets them and the rest use the
                    // plain modifier.
                    border = MergedUiHelpers.v(MergedUiHelpers.v(modifier, 3.0F, ((TextTheme) composer.k(TextThemeLocal.a)).colors.card, circle), 5.0F, color, circle);
                    composer.r(false);
                } else {
                    composer.a0(-411218132);
                    composer.r(false);
                    border = modifier;
                }
                ModifierChain swatchModifier = swatch.d(border);
                // composer.e compares index with the stored slot value, so the callback that
                // captures index is rebuilt whenever the index at this slot differs.
                boolean indexChanged = composer.e(index);
                Object onSwatchClick = composer.M();
                if (indexChanged || onSwatchClick == empty) {
                    onSwatchClick = new IndexedStateAction(index, selectedIndex, 1);
                    composer.j0(onSwatchClick);
                }
                ss.a(ClickableModifiers.b(swatchModifier, true, (NoArgLambda) onSwatchClick), composer, 0);
                index = nextIndex;
            }
            // Closes the palette group, then the swatch row, then the color column.
            composer.r(false);
            composer.r(true);
            composer.r(true);

            // ---- 封面 + 从相册选择 ----
            ColumnMeasurePolicyBase coverPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composer, 0);
            // The cover column holds its label and a row with the preview and the pick action.
            int coverKeyHash = Long.hashCode(composer.T);
            rr2 coverLocals = composer.m();
            ModifierChain coverModifier = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, coverPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, coverLocals);
            OutlinedHelpers.p(coverKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, coverModifier);
            ProvidableLocalRef themeLocal = TextThemeLocal.a;
            // Unlike the other labels, this style and color come from the TextThemeLocal and
            // ThemeLocalRef composition locals rather than MaterialThemeAccessors.
            TextStyleBase coverLabelStyle = ((TextTheme) composer.k(themeLocal)).typography.caption;
            long coverLabelColor = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme.onSurfaceVariant;
            MaterialText.b("\u5c01\u9762\uff08\u53ef\u9009\uff0c\u9ed8\u8ba4\u7528\u6700\u65b0\u4e00\u5f20\u7167\u7247\uff09",
                    ay.j0(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), coverLabelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    coverLabelStyle, composer, 54, 0, 131064);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicyRef coverRowPolicy = RowLayout.measurePolicy(new yl(12.0F, true, new SerializerErrorHelpers(1)), centerVertically, composer, 54);
            int coverRowKeyHash = Long.hashCode(composer.T);
            rr2 coverRowLocals = composer.m();
            ModifierChain coverRowModifier = ay.b0(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            NodeUpdaterHelpers.B(setMeasurePolicy, composer, coverRowPolicy);
            NodeUpdaterHelpers.B(setLocals, composer, coverRowLocals);
            OutlinedHelpers.p(coverRowKeyHash, composer, setKeyHash, composer);
            NodeUpdaterHelpers.B(setModifier, composer, coverRowModifier);
            MutableValueState coverState = this.cover;
            Media coverValue = (Media) coverState.getValue();
            // A null cover passes null instead of a MediaItem; the preview is 72 in size, uses the
            // large shape, and its content lambda under key -939746397 gets the cover state.
            i6.G(coverValue != null ? new MediaItem(coverValue) : null, SizeModifierFunctions.g(modifier, 72.0F),
                    ((TextTheme) composer.k(themeLocal)).shapes.large, false, null,
                    ComposableLambdaHelpers.V(-939746397, new StateContent(coverState, 7), composer), composer, 199728, 16);
            qk pickerValue = this.picker;
            boolean pickerChanged = composer.g(pickerValue);
            SingleArgLambda onPicked = this.onCoverPicked;
            // The non-short-circuit | makes both change checks run on every pass, so the composer
            // sees the same sequence of reads whether or not the picker changed.
            boolean anyChanged = pickerChanged | composer.i(onPicked);
            Object onPickClick = composer.M();
            if (anyChanged || onPickClick == empty) {
                // The rebuilt callback holds picker, onCoverPicked and the cover state.
                onPickClick = new PickerCallback(pickerValue, onPicked, coverState, 4);
                composer.j0(onPickClick);
            }
            NoArgLambda pickCallback = (NoArgLambda) onPickClick;
            // The pick action uses the AppIconShortcuts.l icon and a fixed label literal.
            i6.P(6, 44, 0L, pickCallback, composer, (ImageVectorIcon) AppIconShortcuts.l.getValue(), null, "\u4ece\u76f8\u518c\u9009\u62e9",
                    false);
            // Closes the cover row, then the cover column.
            composer.r(true);
            composer.r(true);

            // ---- 描述 ----
            MutableValueState descriptionState = this.description;
            String descriptionValue = (String) descriptionState.getValue();
            Object onDescriptionChange = composer.M();
            if (onDescriptionChange == empty) {
                onDescriptionChange = new StateValueSetter(descriptionState, 22);
                composer.j0(onDescriptionChange);
            }
            // The description input passes 3 where the title passes 0, and gives no message
            // argument.
            i6.p("\u63cf\u8ff0\uff08\u53ef\u9009\uff09", descriptionValue, (SingleArgLambda) onDescriptionChange, null,
                    "\u5199\u4e00\u53e5\u8bdd\u4ecb\u7ecd\u8fd9\u4ef6\u4e8b", false, 3, 0, null, null, null, null, null,
                    composer, 1794438, 0, 8072);
        } else {
            // A skipped pass still returns Unit.a below.
            composer.U();
        }
        return Unit.a;
    }

}
