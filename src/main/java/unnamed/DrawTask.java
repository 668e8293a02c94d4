/*
 * A single ValueMapper whose kind picks one of three drawing callbacks. The arguments are held
 * untyped in arg0 to arg3 and cast back per kind. Kinds 0 and 1 take a draw scope, raise its
 * preInvalidate flag, apply each element of two lists with the shared boolean, lower the flag and
 * read the state's value; kind 0 casts elements to Effect and kind 1 to PageInfo. Kind 2 draws the
 * content and then, when the provider yields true, draws an image, mirrored horizontally inside a
 * save/restore block when arg3 is set. Every kind returns the unit instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawTask implements ValueMapper {
    /**
     * Selects the branch in map. The first constructor takes it from its last argument; the second
     * always uses 2.
     */
    public final int kind;
    public final Object arg0;
    /**
     * Kinds 0 and 1 pass it to every apply call; kind 2 uses it to choose mirrored drawing.
     */
    public final boolean arg3;
    public final Object arg1;
    public final Object arg2;
    
    @Override
    public final Object map(final Object o) {
        final int kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        final boolean arg3 = this.arg3;
        final Object arg0 = this.arg0;
        switch (kind) {
            case 0: {
                final StateReader mutableState2 = (MutableState2) arg0;
                final ArrayList list = (ArrayList) arg1;
                final List list2 = (List) arg2;
                final DrawScope2 drawScope = (DrawScope2) o;
                // The flag stays true across both loops, so every apply call, from either list,
                // sees preInvalidate set.
                drawScope.preInvalidate = true;
                final int size = list.size();
                for (int i = 0; i < size; ++i) {
                    ((Effect) list.get(i)).apply(drawScope, arg3);
                }
                final int size2 = list2.size();
                for (int j = 0; j < size2; ++j) {
                    ((Effect) list2.get(j)).apply(drawScope, arg3);
                }
                drawScope.preInvalidate = false;
                // The value is read after the flag is lowered, and the result is discarded.
                mutableState2.getValue();
                return instance;
            }
            case 1: {
                final StateReader mutableState3 = (MutableState2) arg0;
                final ArrayList list3 = (ArrayList) arg1;
                final List list4 = (List) arg2;
                final DrawScope2 drawScope2 = (DrawScope2) o;
                // Same sequence as kind 0, with elements cast to PageInfo instead of Effect.
                drawScope2.preInvalidate = true;
                final int size3 = list3.size();
                for (int k = 0; k < size3; ++k) {
                    ((PageInfo) list3.get(k)).apply(drawScope2, arg3);
                }
                final int size4 = list4.size();
                for (int l = 0; l < size4; ++l) {
                    ((PageInfo) list4.get(l)).apply(drawScope2, arg3);
                }
                drawScope2.preInvalidate = false;
                mutableState3.getValue();
                return instance;
            }
            default: {
                final ValueProvider valueProvider = (ValueProvider) arg0;
                final ImageData imageData = (ImageData) arg1;
                final ColorFilterSpec colorFilterSpec = (ColorFilterSpec) arg2;
                final DrawScopeHolder drawScopeHolder = (DrawScopeHolder) o;
                // The content is drawn first, so the image lands on top of it.
                drawScopeHolder.drawContent();
                final DrawCanvasScope canvasDrawScope = drawScopeHolder.canvas;
                // The provider must return a Boolean. When it returns false, only the content is
                // drawn.
                if ((Boolean) valueProvider.provideValue()) {
                    if (arg3) {
                        final long packedSize = canvasDrawScope.getPackedSize();
                        final DrawContext drawParams = canvasDrawScope.drawParams;
                        // save returns a token that restore in the finally block uses, so the
                        // scale is undone even if drawImage throws.
                        final long save = drawParams.save();
                        drawParams.getCanvasHolder().lock();
                        try {
                            // mirror horizontally before drawing
                            ((TransformTarget) drawParams.context).scale(-1.0f, 1.0f, packedSize);
                            DrawUtils.drawImage(drawScopeHolder, imageData, 0.0f, colorFilterSpec, 46);
                        } finally {
                            ResourceUtils.restore(drawParams, save);
                        }
                    } else {
                        DrawUtils.drawImage(drawScopeHolder, imageData, 0.0f, colorFilterSpec, 46);
                    }
                }
                return instance;
            }
        }
    }
    
    public DrawTask(final MutableState2 p0, final ArrayList p1, final List p2, final boolean p3, final int p4) {
        kind = p4;
        arg0 = p0;
        arg1 = p1;
        arg2 = p2;
        arg3 = p3;
    }
    
    /**
     * The second constructor stores the image in arg1 and the color filter in arg2, matching the
     * casts in the default branch.
     */
    public DrawTask(final ValueProvider p0, final boolean p1, final ImageData p2, final ColorFilterSpec p3) {
        kind = 2;
        arg0 = p0;
        arg3 = p1;
        arg1 = p2;
        arg2 = p3;
    }
}
