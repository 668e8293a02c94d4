/*
 * Composable body of a feedback form that emits, in order: a type section with a padded flow row,
 * a description column holding a text field and a 2000-character counter, an attachments card, a
 * contact column holding an optional field and a hint, and a consent notice. The draft state
 * supplies the field values, and remembered FormFieldSetter callbacks are passed to the fields
 * with it. textLength drives both the over-limit error text and the counter colour. Each column
 * node is opened by hand with d0() and must be closed with r(true) before the next section.
 */
package unnamed;

public final class FeedbackFormContent implements ComposeLambda {
    public final FeedbackFormState draftState;
    public final int textLength;
    public final ValueProvider onSubmit;
    public final MembershipSyncController viewModel;

    public FeedbackFormContent(FeedbackFormState state, int length, ValueProvider submitCallback, MembershipSyncController vm) {
        this.draftState = state;
        this.textLength = length;
        this.onSubmit = submitCallback;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // composer.R gets bit 0 of flags and whether flags & 0x11 differs from 16, the case with
        // bit 4 set and bit 0 clear; when R returns false, nothing is emitted and composer.U() is
        // called instead.
        if (composer.R(flags & 1, (flags & 0x11) != 16)) {
            ComposeUtils2.TitleRow("类型", null, null, composer, 6, 6);
            EmptyModifier base = EmptyModifier.INSTANCE;
            FeedbackFormState state = this.draftState;
            // Both arrangement arguments space by 8. The content lambda is remembered under a
            // fixed key, so recomposition reuses it rather than building a new one.
            FlowLayouts.flowRow(ComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2), new SpacedArrangement(8.0F, true, new SpacedAlignment(1)),
                    new SpacedArrangement(8.0F, true, new SpacedAlignment(1)), null, 0, 0,
                    TimelineUtils2.rememberSubcomposition(148415920, new ComposeRenderer(7, state), composer), composer, 1573296, 56);

            // Description: a column holding the text field and its character counter
            ComposeUtils2.TitleRow("描述", null, null, composer, 6, 6);
            ChainableModifier descriptionModifier = ComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias start = Alignments.START;
            // The measure policy is a top-arranged, start-aligned column, so the text field and
            // the counter stack vertically.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // The current key is hashed here and written to the node through setKeyHash, together
            // with the local map and the materialized modifier.
            int keyHash = Long.hashCode(composer.T);
            ComposeOwner localMap = composer.m();
            ChainableModifier materialized = ModifierUtils.materialize(composer, descriptionModifier);
            // d0() starts the node before it is created (when composer.S reports insertion) or
            // reused. All four updateIfChanged calls must come after this and before the matching
            // r(true) that follows the counter.
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = UiNodes.factory;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            // These dispatchers and the factory are fetched once and reused by the contact column
            // below.
            OpDispatcher setMeasurePolicy = NodeKeys.setMeasurePolicy;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            OpDispatcher setLocalMap = NodeKeys.setLocalMap;
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            OpDispatcher setKeyHash = NodeKeys.setKeyHash;
            ComposeUtils3.updateIfChanged(setKeyHash, composer, keyHashValue);
            ComposeUtils3.sideEffectInit(composer);
            OpDispatcher setModifier = NodeKeys.setModifier;
            ComposeUtils3.updateIfChanged(setModifier, composer, materialized);
            String description = (String) state.description.getValue();
            // The setter is rebuilt and stored with j0 only when composer.i reports the state
            // changed or the slot still holds EMPTY on first composition. Otherwise the stored
            // instance is reused, so the field keeps a stable callback. Argument 0 is used here
            // and 1 for the contact field.
            boolean changed = composer.i(state);
            Object remembered = composer.M();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                remembered = new FormFieldSetter(state, 0);
                composer.j0(remembered);
            }
            SuspendFunction1 onDescriptionChange = (SuspendFunction1) remembered;
            int length = this.textLength;
            // Error text is passed only when length exceeds 2000: 2001 shows the limit message,
            // and exactly 2000 shows none.
            ComposeUtils2.textField("", description, onDescriptionChange, null,
                    "在哪个页面、做了什么、看到了什么？越具体越容易查到原因",
                    false, 6, 0, length > 2000 ? "最多 2000 字，请删减一些" : null, null,
                    null, null, null, composer, 1794054, 0, 7816);
            // Counter text, e.g. a length of 150 gives "150 / 2000".
            String counter = StringConcat.concat(length, " / 2000");
            TextAppearance counterStyle = EmptyValue.typography(composer).caption;
            long counterColor;
            // Over the limit, the counter takes the error colour; otherwise it takes the muted
            // colour. Each branch opens its own group key with a0, and the single r(false) after
            // it closes whichever one ran, so both branches must keep that pairing.
            if (length > 2000) {
                composer.a0(-341089850);
                counterColor = EmptyValue.colors(composer).error;
            } else {
                composer.a0(-341089167);
                counterColor = EmptyValue.colors(composer).muted;
            }
            composer.r(false);
            TextPresenter.text(counter, ComposeUtils.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), counterColor, 0L, 0L,
                    new TextAlignValue(6), 0L, 0, false, 0, 0, counterStyle, composer, 48, 0, 130040);
            // Closes the description column opened by d0().
            composer.r(true);

            ComposeUtils2.TitleRow("附件", null, null, composer, 6, 6);
            // Attachments card with zero inner padding; its content receives the draft state, the
            // submit callback and the view model.
            ComposeUtils2.ContentCard(SizeModifiers.fillMaxWidth(ComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2), 1.0F), null, null, 0L,
                    new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F),
                    TimelineUtils2.rememberSubcomposition(-28975147, new TimelineLambda(state, onSubmit, this.viewModel, 6), composer), composer, 221184, 14);

            // Contact: a column holding the optional contact field and its hint
            ComposeUtils2.TitleRow("联系方式（选填）", null, null, composer, 6, 6);
            // The contact column repeats the description column's node sequence: open with d0(),
            // create or reuse, apply the four updates, then close with r(true).
            ChainableModifier contactModifier = ComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2);
            ColumnMeasurePolicy contactPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int contactKeyHash = Long.hashCode(composer.T);
            ComposeOwner contactLocalMap = composer.m();
            ChainableModifier contactMaterialized = ModifierUtils.materialize(composer, contactModifier);
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, contactPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, contactLocalMap);
            // Here the key hash is applied through SharedHelpers.updateKeyHash instead of the
            // boxed Integer used for the description column.
            SharedHelpers.updateKeyHash(contactKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, contactMaterialized);
            String contact = (String) state.contact.getValue();
            boolean contactChanged = composer.i(state);
            Object contactRemembered = composer.M();
            // Same remember-or-create rule as the description setter, built with argument 1.
            if (contactChanged || contactRemembered == empty) {
                contactRemembered = new FormFieldSetter(state, 1);
                composer.j0(contactRemembered);
            }
            // No error text is passed, so this field never shows a limit message.
            ComposeUtils2.textField("", contact, (SuspendFunction1) contactRemembered, null, "手机号、微信或邮箱", false, 0, 0,
                    null, null, null, null, null, composer, 24582, 0, 8168);
            TextAppearance hintStyle = EmptyValue.typography(composer).caption;
            long hintColor = EmptyValue.colors(composer).muted;
            // Hint telling the user the field may be left empty and that replies appear under
            // their own feedback list.
            TextPresenter.text("不填也可以，客服的回复会显示在“我的反馈”里。",
                    ComposeUtils.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 131064);
            // Closes the contact column, so the consent notice below sits outside it and needs its
            // own horizontal padding of 20.
            composer.r(true);
            TextAppearance noticeStyle = EmptyValue.typography(composer).caption;
            long noticeColor = EmptyValue.colors(composer).muted;
            // Consent notice stating that submitting sends the content above only for handling
            // this feedback.
            TextPresenter.text("点“提交”即表示同意把以上内容发给我们，只用于处理这条反馈。",
                    ComposeUtils.padding(ComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13), noticeColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    noticeStyle, composer, 6, 0, 131064);
        } else {
            // Skipped case: U() is called instead and no section is emitted.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
