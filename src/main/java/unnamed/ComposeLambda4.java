/*
 * Restart lambda that re-invokes one of two composables with the arguments captured at
 * construction, and the constructor overload fixes the mode. The String overload sets mode 0 and
 * calls showAvatar, while the List overload sets mode 1 and calls wheelColumn.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda4 implements Lambda2 {

    public final int mode;
    public final Object payload;
    public final float dimension;
    public final ChainableModifier modifier;
    public final Object extra;
    /**
     * Meaning depends on mode: in mode 0 it is the changed-flags value and secondInt is passed as
     * is; in mode 1 it is a plain argument to wheelColumn and secondInt holds the changed flags.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposeLambda4(List list, int i, Lambda1 callback, ChainableModifier modifier, float f, int i2) {
        this.mode = 1;
        this.payload = list;
        this.firstInt = i;
        this.extra = callback;
        this.modifier = modifier;
        this.dimension = f;
        this.secondInt = i2;
    }

    public ComposeLambda4(String str, float f, ChainableModifier modifier, byte[] bArr, int i, int i2) {
        this.mode = 0;
        this.payload = str;
        this.dimension = f;
        this.modifier = modifier;
        this.extra = bArr;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // The changed flags are ORed with 1 before StateFactory.updateChangedFlags; the
                // Integer argument of invoke is unboxed but not used.
                ComposeUtils2.showAvatar((String) this.payload, this.dimension, this.modifier, (byte[]) this.extra, composer, StateFactory.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return UnitResult.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                FuzzyDatePickerKt.wheelColumn((List) this.payload, this.firstInt, (SingleArgLambda) this.extra, (ModifierChain) this.modifier, this.dimension, composer2, StateFactory.updateChangedFlags(this.secondInt | 1));
                return UnitResult.INSTANCE;
        }
    }
}
