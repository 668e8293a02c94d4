/*
 * Implements a three-argument callback whose behavior is picked by caseId, with captured and flag
 * fixed at construction. Case 0 emits a row holding a column of two themed text lines followed by
 * a toggle, or skips the group. Case 1 wraps the incoming modifier with shared-transition behavior
 * unless no scope is present or reduced motion is on. Every other case returns an
 * anchored-draggable modifier driven by the captured drawer's orientation and offset.
 */
package unnamed;

public final class ComposeLambda5 implements ComposeLambda {
   /**
    * Picks the branch of invoke: 0 and 1 have their own cases, and every other value falls to the
    * drawer case.
    */
   public final int caseId;
   public final Object captured;
   public final boolean flag;

   /**
    * Case 0 constructor, where captured is the function later handed to ToggleSwitch.show.
    */
   public ComposeLambda5(boolean flag, UnaryFunction captured) {
      this.caseId = 0;
      this.flag = flag;
      this.captured = captured;
   }

   /**
    * Callers must pass a captured object of the type the chosen case casts it to: a UnaryFunction
    * for 0, a DrawerFactory for anything other than 0 and 1. Case 1 passes it on to rememberState
    * unchanged.
    */
   public ComposeLambda5(Object captured, boolean flag, int caseId) {
      this.caseId = caseId;
      this.captured = captured;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int caseId = this.caseId;
      EmptyValue emptyValue = ComposerConstants.EMPTY;
      boolean flag = this.flag;
      // Starts true, so in case 1 a missing shared-transition scope skips the wrapping and the
      // modifier comes back unchanged.
      boolean suppressed = true;
      Object captured = this.captured;
      switch (caseId) {
         case 0:
            {
               UnaryFunction block = (UnaryFunction) captured;
               ScaleModifierHelper scope = (ScaleModifierHelper) arg1;
               Composer composer = (Composer) arg2;
               int intValue = (Integer) arg3;
               // Only dereferences the scope, so a null scope throws here; its value is not used
               // otherwise.
               scope.getClass();
               // The first argument is the low bit of the flags. The second is false only when bit
               // 4 is set and bit 0 is clear: 16 gives false, while 0 and 17 give true.
               if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                  VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
                  RowPolicy wb = RememberUtils.rememberKey(Arrangements.START, rowAlignment, composer, 48);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  ComposeOwner rr = composer.currentCompositionLocalMap();
                  Modifier p = EffectRunner.composed(composer, NoopModifier.INSTANCE);
                  CompositionHolder.composition.getClass();
                  // Node emission keeps a fixed order. Start the node, create it when inserting or
                  // reuse the existing one otherwise, push its fields, and close it later with
                  // end(true).
                  composer.startReusableNode();
                  boolean inserting = composer.inserting;
                  NodeFactory cf = NoOpDelegate.FACTORY;
                  if (inserting) {
                     composer.createNode(cf);
                  } else {
                     composer.useNode();
                  }

                  // Pushes the row's measure policy, composition locals, key hash and modifier
                  // into the node just emitted.
                  ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, wb);
                  ComposeUtils3.update(NodeKeys.LOCAL_MAP, composer, rr);
                  Integer keyHash = hashCode;
                  ComposeUtils3.update(NodeKeys.KEY_HASH, composer, keyHash);
                  ComposeUtils3.sideEffectInit(composer);
                  ComposeUtils3.update(NodeKeys.MODIFIER, composer, p);
                  WeightModifier kt = new WeightModifier(1.0F, true);

                  // The column is a second node nested in the row, emitted with the same
                  // create-or-reuse sequence.
                  ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(Arrangements.TOP, Alignments.START, composer, 0);

                  int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                  ComposeOwner columnScope = composer.currentCompositionLocalMap();
                  Modifier columnModifier = EffectRunner.composed(composer, kt);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(cf);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils3.update(NodeKeys.MEASURE_POLICY, composer, columnPolicy);
                  ComposeUtils3.update(NodeKeys.LOCAL_MAP, composer, columnScope);
                  ResourceUtils.updateAndInit(columnHashCode, composer, NodeKeys.KEY_HASH, composer);
                  ComposeUtils3.update(NodeKeys.MODIFIER, composer, columnModifier);
                  ProvidableLocal themeKey = ThemeApplier.local;
                  // Style and color for both text lines are read from composition locals, so they
                  // follow the current theme.
                  SpanStyle titleStyle = ((TextTheme)composer.consume(themeKey)).styles.title;
                  TextStyleKey textKey = ContainerHost.LOCAL;
                  TextPresenter.text("帮助改进体验", null, ((LocalTextSettings)composer.consume(textKey)).colors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                  SpanStyle bodyStyle = ((TextTheme)composer.consume(themeKey)).styles.body;
                  TextPresenter.text("匿名记录功能使用情况和错误，可随时在“设置 → 隐私”关闭", null, ((LocalTextSettings)composer.consume(textKey)).colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                  // Closes the column first, so the toggle emitted next sits beside it inside the
                  // row.
                  composer.end(true);
                  ToggleSwitch.show(this.flag, block, false, composer, 0, 4);
                  // Closes the row; each startReusableNode needs its own end(true).
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 1:
            {
               Modifier modifier = (Modifier) arg1;
               Composer composer = (Composer) arg2;
               ((Integer) arg3).getClass();
               modifier.getClass();
               // Outer replace group, closed by the end(false) just before the return.
               composer.startReplaceGroup(-1061893181);
               CompositionScope sq = (CompositionScope)composer.consume(SharedTransitionLocals.SCOPE);
               LocalSource source = (LocalSource)composer.consume(SharedTransitionLocals.VISIBILITY);

               // Each branch opens its own inner replace group, closed by the end(false) right
               // after.
               if (sq == null) {
                  composer.startReplaceGroup(1869465886);
               } else {
                  composer.startReplaceGroup(1722874186);
                  // With a scope present, the wrapping is skipped only when the theme's
                  // reduceMotion is set.
                  suppressed = ((TextTheme)composer.consume(ThemeApplier.local)).motion.reduceMotion;
               }

               composer.end(false);
               if (!suppressed) {
                  MotionSettings behavior = ((TextTheme)composer.consume(ThemeApplier.local)).motion;
                  sq.getClass();
                  SharedContentState oq = CompositionScope.rememberState(captured, composer);
                  boolean changed = composer.changed(behavior);
                  Object remembered = composer.rememberedValue();
                  // The bounds transform is rebuilt only when behavior changed or nothing has been
                  // remembered yet.
                  if (changed || remembered == emptyValue) {
                     remembered = new MotionBoundsTransform(behavior);
                     composer.updateRememberedValue(remembered);
                  }

                  ValueProvider ps = (ValueProvider)remembered;
                  // flag picks the explicit path, a cached ScaleToBounds with fade in and out.
                  // Otherwise the scope's applyModifier builds the wrapping.
                  if (flag) {
                     HorizontalKey l = ScrollableDefaults.ALIGNMENT;
                     ComposeLambda5Key defaultSpec = ScrollableDefaults.DEFAULT_SPEC;
                     java.util.Map store = ScrollableDefaults.CACHE;
                     StoreKey key = ScopeKey.DEFAULT;
                     // Two-level lookup that creates on a miss, so later calls reuse the same
                     // ScaleToBounds for this key and alignment.
                     Object stored = store.get(key);
                     if (stored == null) {
                        stored = new java.util.HashMap();
                        store.put(key, stored);
                     }

                     java.util.Map innerStore = (java.util.Map)stored;
                     Object storedHolder = innerStore.get(l);
                     if (storedHolder == null) {
                        storedHolder = new ScaleToBounds(key, l);
                        innerStore.put(l, storedHolder);
                     }

                     ScaleToBounds qd = (ScaleToBounds)storedHolder;
                     EnterSpec ms = Transitions.fadeIn(null, 3);
                     ExitSpec iu = Transitions.fadeOut(null, 3);
                     NoOpDelegate.INSTANCE.getClass();
                     TransformFn b = ScrollableDefaults.DEFAULT_TRANSFORM;
                     Object oe = source.delegate.get();
                     ScaleFn w = ScaleFn.DEFAULT;
                     // The render step is chained before the click step, giving
                     // modifier.then(render).then(click).
                     modifier = EffectRunner.then(EffectRunner.then(modifier, new RenderFn(oq, oe, w, sq, ModifierKeys.DEFAULT, false, b, ps)), new ClickFn(source, ms, iu, oq, qd));
                  } else {
                     modifier = CompositionScope.applyModifier(sq, modifier, oq, source, ps, 120);
                  }
               }

               // When suppressed stays true, the incoming modifier is returned as it came in.
               composer.end(false);
               return modifier;
            }

         default:
            {
               DrawerFactory drawer = (DrawerFactory) captured;
               MutableState orientationState = drawer.orientation;
               Modifier modifier = (Modifier) arg1;
               Composer composer = (Composer) arg2;
               ((Integer) arg3).getClass();
               composer.startReplaceGroup(-2137546592);
               int rtl = composer.consume(CompositionErrors.layoutDirectionKey) == LayoutDirection.Rtl ? 1 : 0;
               // reverse is false only when the orientation is not Vertical and the layout is
               // right-to-left. For example, Horizontal with Rtl gives rtl 1 and reverse false.
               boolean reverse = (Orientation2)orientationState.getValue() == Orientation2.Vertical || rtl == 0;

               boolean changed = composer.changed(drawer);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == emptyValue) {
                  // Remembered per drawer, so it is rebuilt only when the drawer changes or
                  // nothing was stored.
                  remembered = new DispatchFunction2(20, drawer);
                  composer.updateRememberedValue(remembered);
               }

               Scroller af = ComposeUtils2.rememberUpdated((UnaryFunction)remembered, composer);
               // Uses | rather than || so both changed checks always run; the anchor is rebuilt
               // when either input changes.
               boolean anchorChanged = composer.changed(af) | composer.changed(drawer);
               Object rememberedAnchor = composer.rememberedValue();
               if (anchorChanged || rememberedAnchor == emptyValue) {
                  rememberedAnchor = new Anchor(af, drawer);
                  composer.updateRememberedValue(rememberedAnchor);
               }

               Anchor anchor = (Anchor)rememberedAnchor;

               Orientation2 orientation = (Orientation2)orientationState.getValue();
               // Dragging needs flag set and a nonzero offset; an offset of 0.0 disables it
               // whatever flag is.
               boolean enabled = flag && drawer.offset.getValue() != 0.0F;

               Modifier result = AnchoredDragModifiers.anchoredDraggable(NoopModifier.INSTANCE, anchor, orientation, enabled, reverse, null, 160);
               composer.end(false);
               return result;
            }
      }
   }
}
