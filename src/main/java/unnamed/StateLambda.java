/*
 * The bounds branch reads the owner's text state, selection, offset mapping and layout, builds a
 * root-coordinate rectangle spanning both selection handles, and hands it with the field's
 * coordinates and the argument to TimelineHelpers.intersectDuration. A missing or disposed state
 * yields an empty rectangle, and missing field coordinates make the branch return null. Points
 * travel as packed longs with the x float bits in the high 32 bits and the y float bits in the low
 * 32.
 */
package unnamed;

/**
 * caseId picks the action: 0 gives the dispose handle that dismisses the owner, 1 dismisses the
 * owner, and anything else computes the selection bounds.
 */
public final class StateLambda implements SuspendFunction1 {
    public final int caseId;
    /**
     * Every branch reads or dismisses this same manager.
     */
    public final SelectionManager owner;

    public StateLambda(SelectionManager session2, int caseId) {
        this.caseId = caseId;
        this.owner = session2;
    }

    @Override
	public final Object invoke(Object obj) {
		TextRect pointF;
		int i = this.caseId;
		SelectionManager em = this.owner;
		switch (i) {
			case 0:
				// DisposableEffect's onDispose: the toolbar goes when the field leaves.
				return (kotlinx.coroutines.DisposableHandle) em::dismiss;
			case 1:
				em.dismiss();
				return UnitResult.INSTANCE;
			default:
				EditorState paraParaLine = (EditorState) obj;
                TextFieldValueState r = em.state;
                if (r != null) {
                    if (r.disposed) {
                        // A disposed state counts as missing, so the rectangle falls back to
                        // TextRect.EMPTY.
                        r = null;
                    }
                    if (r != null) {
                        OffsetMapping startMapping = em.offsetMapping;
                        long selection = em.currentValue().selection;
                        int rangeDefault = Millis.ZERO;
                        // The selection packs start in the high 32 bits and end in the low 32, so
                        // (3L << 32) | 7 gives start 3 and end 7 before both go through the offset
                        // mapping.
                        int start = (int) (selection >> 32);
                        start = startMapping.toTransformed(start);
                        OffsetMapping endMapping = em.offsetMapping;
                        int end = (int) (em.currentValue().selection & 4294967295L);
                        end = endMapping.toTransformed(end);
                        // A handle whose field has no coordinates stays at the packed value 0,
                        // which is x = 0 and y = 0.
                        long startPosition = 0;
                        TextFieldValueState startState = em.state;
                        if (startState != null) {
                            EditorState paraParaLine2 = startState.coordinates();
                            if (paraParaLine2 != null) {
                                startPosition = paraParaLine2.localToRoot(em.handlePosition(true));
                            }
                        }
                        long endPosition = 0;
                        TextFieldValueState endState = em.state;
                        if (endState != null) {
                            EditorState paraParaLine3 = endState.coordinates();
                            if (paraParaLine3 != null) {
                                endPosition = paraParaLine3.localToRoot(em.handlePosition(false));
                            }
                        }
                        float startTop = 0.0f;
                        TextFieldValueState startTopState = em.state;
                        if (startTopState != null) {
                            EditorState paraParaLine4 = startTopState.coordinates();
                            if (paraParaLine4 != null) {
                                ClampedMapper f = r.layoutResult();
                                float wordEmojiStyle = f != null ? f.scale.cursorRect(start).top : 0.0f;
                                // Packs x = 0 with the cursor top at start, converts that point to
                                // root coordinates and keeps only the low 32 bits, so startTop is
                                // the root y of the start cursor's top; with no layout result the
                                // top used is 0.
                                startTop = Float.intBitsToFloat((int) (paraParaLine4.localToRoot(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(wordEmojiStyle) & 4294967295L)) & 4294967295L));
                            }
                        }
                        float textSize = 0.0f;
                        TextFieldValueState endTopState = em.state;
                        if (endTopState != null) {
                            EditorState paraParaLine5 = endTopState.coordinates();
                            if (paraParaLine5 != null) {
                                ClampedMapper layoutResult = r.layoutResult();
                                float wordEmojiStyle2 = layoutResult != null ? layoutResult.scale.cursorRect(end).top : 0.0f;
                                // Same steps as for startTop, at the end offset.
                                textSize = Float.intBitsToFloat((int) (paraParaLine5.localToRoot(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(wordEmojiStyle2) & 4294967295L)) & 4294967295L));
                            }
                        }
                        float left = Math.min(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float right = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        // The rectangle spans both handles horizontally, starts at the smaller of
                        // the two cursor tops and ends 25 density-scaled units below the lower
                        // handle: handles at y 100 and 120 with density 2 give a bottom of 170.
                        float top = Math.min(startTop, textSize);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)), Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        float bottom = ((Density) r.textDelegate.density).getDensity() * 25.0f + maxY;
                        pointF = new TextRect(left, top, right, bottom);
                    } else {
                        pointF = TextRect.EMPTY;
                    }
                } else {
                    pointF = TextRect.EMPTY;
                }
                TextFieldValueState rootState = em.state;
                if (rootState != null) {
                    EditorState paraParaLine6 = rootState.coordinates();
                    if (paraParaLine6 != null) {
                        // Reached only when the field has coordinates; otherwise null is returned
                        // even when a rectangle was built.
                        return TimelineHelpers.intersectDuration(pointF, paraParaLine6, paraParaLine);
                    }
                }
                return null;
        }
    }
}
