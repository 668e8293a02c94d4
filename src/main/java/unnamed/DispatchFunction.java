/*
 * Bundles five unrelated four-argument callbacks behind one TriInvoker, chosen by kind, with the
 * captured object's type depending on that kind. Kind 0 resolves a Typeface for
 * ParagraphIntrinsics and kind 1 builds an SQLiteCursor after notifying a CursorFactory's
 * listeners. Kind 2 scales a zoom value, kind 3 clamps a pointer into a measured size before
 * driving an Engine, and every other kind composes a message row with an optional action button.
 * Kinds 0 and 1 return their Typeface or cursor, and the other branches return Unit.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchFunction implements TriInvoker {
    /**
     * Any value other than 0 to 3, negatives included, selects the default composable branch.
     */
    public final int kind;
    /**
     * Must match the kind: a ResultChannel for the default branch, an Engine for 3, a FloatSlot
     * for 2, a CursorFactory for 1 and a ParagraphIntrinsics for 0. Any other pairing fails with
     * ClassCastException at the first cast.
     */
    public final Object captured;

    public DispatchFunction(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Returned by every branch that leaves the switch through break.
        final Unit i = Unit.INSTANCE;
        final Object captured = this.captured;
        switch(this.kind) {
            default: {
                final ResultChannel channel = (ResultChannel)captured;
                final ActionContext scope = (ActionContext)p1;
                final ResultChannel.Message actionItem = (ResultChannel.Message)p2;
                final Composer composer = (Composer)p3;
                final int intValue = (Integer)p4;
                // Only a null check: getClass throws NullPointerException on a null scope, which
                // is otherwise unused.
                scope.getClass();
                // When bits 0x30 of the incoming flags are clear, nothing is known yet about the
                // message, so the composer is asked. Bit 0x40 picks changedInstance over changed,
                // and the answer adds 32 when changed or 16 when unchanged. For example, flags 0
                // with a changed message give dirty 32, while flags 16 are kept as they are.
                final int dirty = (intValue & 0x30) == 0
                        ? intValue | (((intValue & 0x40) == 0 ? composer.changed(actionItem) : composer.changedInstance(actionItem)) ? 32 : 16)
                        : intValue;
                // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01
                // is clear. Dirty 144 gives false, while dirty 32 or 145 gives true.
                if (composer.shouldRecompose(dirty & 1, (dirty & 0x91) != 144)) {
                    final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // A null message still occupies the slot, as a full-width empty spacer.
                    if (actionItem == null) {
                        // The two branches use different group keys, so the composer never reuses
                        // one branch's slots for the other.
                        composer.startGroup(-2113179322);
                        ComposeUtils3.spacer(composer, SizeModifiers.fillMaxWidth(baseModifier, 1.0F));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2113097792);
                        // Modifiers apply outward in: width capped at 420 and then filled, a
                        // shadow of 8 on the medium shape, a clip to that same shape so the
                        // surface background follows its corners, and then padding 16, 4, 4, 4.
                        final Modifier rowModifier = ModifierExt.paddingDefault(UiKit.background(ClipModifiers.clip(AppComposeUtils.shadow(SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(baseModifier, 420.0F), 1.0F), 8.0F, AppTheme.shapes(composer).medium, 0L, 0L, 28),
                                AppTheme.shapes(composer).medium), AppTheme.colors(composer).surface, UiKit.DEFAULT_SHAPE), 16.0F, 4.0F, 4.0F, 4.0F, 0);
                        final VerticalAlign alignment = Alignments.CENTER_VERTICALLY;
                        // The row starts its children at the leading edge and centres them
                        // vertically.
                        final RowMeasurePolicy measurePolicy = RowLayout.rowPolicy(Arrangements.START, alignment, composer, 48);
                        final int keyHash = Long.hashCode(composer.compoundKeyHash);
                        final LocalMap locals = composer.currentLocals();
                        final Modifier materialized = ModifierExt.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        // On first composition of this slot a new node is created; on later passes
                        // the existing node is reused and only updated by the setters below.
                        if (composer.inserting) {
                            composer.createNode(NoOpDelegate.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash are set, and the node is
                        // reconciled, before the modifier is applied. These calls follow the order
                        // in which the node was started.
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
                        final Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                        final String title = actionItem.message;
                        final TypeStyle textStyle = AppTheme.typography(composer).body;
                        final long textColor = AppTheme.colors(composer).onSurface;
                        // The text takes weight 1, filling what the button leaves, so the button
                        // keeps its own width at the row's end.
                        TextPresenter.text(title, ModifierExt.symmetricPaddingDefault(new WeightModifier(1.0F, true), 0.0F, 10.0F, 1), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 0, 0, 131064);
                        if (actionItem.actionLabel != null) {
                            composer.startGroup(2027151140);
                            final String label = actionItem.actionLabel;
                            final boolean channelChanged = composer.changed(channel);
                            // The click handler is rebuilt only when the message changed by the
                            // dirty bits, or by identity when bit 0x40 is set, or when the channel
                            // changed. Otherwise the remembered instance is reused across
                            // recompositions.
                            final boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(actionItem)) | channelChanged;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerConstants.EMPTY) {
                                // The handler is bound to both the channel and this message.
                                onClick = new ActionDispatcher2(21, channel, actionItem);
                                composer.updateRememberedValue(onClick);
                            }
                            UiKit.linkButton(label, (ValueProvider)onClick, null, AppTheme.colors(composer).accent, false, composer, 0, 20);
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps the group structure the same whether or not a
                            // label is present.
                            composer.startGroup(2027425986);
                            composer.endGroup(false);
                        }
                        // The first call closes the node started before the setters; the second
                        // closes the group opened for the non-null message.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // With nothing to redraw, the previous output of this group is kept.
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 3: {
                final Engine engine = (Engine)captured;
                final boolean booleanValue = (Boolean)p1;
                final EditorState editorState = (EditorState)p2;
                final PointerOrigin pointer = (PointerOrigin)p3;
                final LayoutConstraints layoutConstraints = (LayoutConstraints)p4;
                // The size packs integer width in the high 32 bits and integer height in the low
                // 32 bits, while the pointer packs float bits. For example, width 300 and height
                // 200 give maxX 300.0 and maxY 200.0.
                final long packedSize = editorState.getSize();
                final float maxX = (float)(int)(packedSize >> 32);
                final float maxY = (float)(int)(4294967295L & packedSize);
                final long packedValue = pointer.packedValue;
                int inside = 0;
                // A point counts as inside only when 0 <= x <= maxX and 0 <= y <= maxY, so edge
                // points pass through unchanged.
                if (0.0f <= Float.intBitsToFloat((int)(packedValue >> 32))) {
                    if (Float.intBitsToFloat((int)(packedValue >> 32)) <= maxX) {
                        if (0.0f <= Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL))) {
                            if (Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) <= maxY) {
                                inside = 1;
                            }
                        }
                    }
                }
                long clamped;
                if (inside != 0) {
                    clamped = packedValue;
                }
                else {
                    // Clamp the point into the bounds of the measured size
                    float intBitsToFloat;
                    // Each axis is clamped on its own. With a size of 300 by 200, the point (-5,
                    // 250) becomes (0, 200) and (120, -3) becomes (120, 0).
                    if (Float.intBitsToFloat((int)(packedValue >> 32)) < 0.0f) {
                        intBitsToFloat = 0.0f;
                    }
                    else {
                        intBitsToFloat = maxX;
                        if (!(Float.intBitsToFloat((int)(packedValue >> 32)) > maxX)) {
                            intBitsToFloat = Float.intBitsToFloat((int)(packedValue >> 32));
                        }
                    }
                    float intBitsToFloat2;
                    if (Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) < 0.0f) {
                        intBitsToFloat2 = 0.0f;
                    }
                    else {
                        intBitsToFloat2 = maxY;
                        if (!(Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) > maxY)) {
                            intBitsToFloat2 = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
                        }
                    }
                    clamped = ((long)Float.floatToRawIntBits(intBitsToFloat) << 32 | (Float.floatToRawIntBits(intBitsToFloat2) & 0xFFFFFFFFL));
                }
                final long measure = engine.measure(editorState, clamped);
                // When the measure result equals the constant with the sign bit of each 32-bit
                // half masked off, the branch ends and the engine is left untouched.
                if ((0x7FFFFFFF7FFFFFFFL & measure) == 9205357640488583168L) {
                    break;
                }
                // The engine state changes only after a usable measure: the flag is set, the
                // pending size is cleared, the result is applied, focus is requested, running is
                // stopped and the engine is marked dirty, in that order.
                engine.setFlag(booleanValue);
                engine.pendingSize = null;
                engine.apply(measure, 9205357640488583168L, false, layoutConstraints);
                FocusRequester.requestFocusFor(engine.focusRequester);
                engine.setRunning(false);
                engine.dirty = true;
                break;
            }

            case 2: {
                final FloatSlot floatSlot = (FloatSlot)captured;
                final PointerOrigin pointerOrigin = (PointerOrigin)p1;
                final PointerOrigin pointerOrigin2 = (PointerOrigin)p2;
                // Both pointer arguments are ignored; only the scale is used, and unboxing it
                // throws on null.
                final Float scale = (Float)p3;
                ((Float)p4).floatValue();
                // The new value is the current value times the scale, kept within [1, 4]. A
                // current value of 3 with scale 2 gives 6, stored as 4; a value of 1 with scale
                // 0.5 gives 0.5, stored as 1.
                floatSlot.setValue(MathUtils.clamp(scale * floatSlot.getValue(), 1.0f, 4.0f));
                break;
            }

            case 1: {
                final CursorFactory cursorFactory = (CursorFactory)captured;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)p1;
                final SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver)p2;
                final String s = (String)p3;
                // A null query throws here, before any listener runs.
                final BindableStatement statement = new BindableStatement(Objects.requireNonNull((SQLiteQuery)p4));
                final ArrayList listeners = cursorFactory.listeners;
                // The size is read once, so listeners added while the loop runs are not called
                // this time. Each listener receives the same statement, in list order.
                final int size = listeners.size();
                for (int index = 0; index < size; index++) {
                    ((Function1)listeners.get(index)).invoke(statement);
                }
                // The cursor is built only after every listener has seen the statement.
                return new SQLiteCursor(sqLiteCursorDriver, s, (SQLiteQuery)p4);
            }

            case 0: {
                final ParagraphIntrinsics textStyle = (ParagraphIntrinsics)captured;
                final FontFamily fontFamily = (FontFamily)p1;
                final FontWeightHolder fontWeightHolder = (FontWeightHolder)p2;
                final FontSlantHolder fontSlantHolder = (FontSlantHolder)p3;
                final FontStyleHolder fontStyleHolder = (FontStyleHolder)p4;
                final FontResolver fontResolver = textStyle.fontResolver;
                final int slant = fontSlantHolder.value;
                final int style = fontStyleHolder.value;
                // The resolver stored on the paragraph is cast to TypefaceResolver, so a resolver
                // of another type fails here.
                final Object resolve = ((TypefaceResolver)fontResolver).resolve(fontFamily, fontWeightHolder, slant, style);
                Typeface value2;
                // A LoadedFont carries its Typeface directly. Any other result is pushed as a new
                // WeakChainNode in front of the existing cache, and the node's key is read as the
                // Typeface.
                if (!(resolve instanceof LoadedFont)) {
                    final WeakChainNode node = new WeakChainNode((ValueSource) resolve, textStyle.cache);
                    textStyle.cache = node;
                    final Object elem = node.key;
                    // A missing typeface throws NullPointerException rather than returning null.
                    Objects.requireNonNull(elem);
                    value2 = (Typeface)elem;
                }
                else {
                    final Object value3 = ((LoadedFont)resolve).value;
                    Objects.requireNonNull(value3);
                    value2 = (Typeface)value3;
                }
                return value2;
            }
        }
        return i;
    }
}
