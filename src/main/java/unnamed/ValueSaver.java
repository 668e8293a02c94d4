/*
 * Holds one OneArgFunction and puts it into KeyHolder nodes, creating a new holder in getState and
 * overwriting the key of an existing one in setState. Two savers are equal only when they hold the
 * very same function instance.
 */
package unnamed;

final class ValueSaver extends AbstractStateHolder {
    public final OneArgFunction key;

    public ValueSaver(OneArgFunction oneArgFunction) {
        this.key = oneArgFunction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueSaver) && this.key == ((ValueSaver) obj).key;
    }

    @Override // unnamed.AbstractStateHolder
    public final ModifierNode2 getState() {
        KeyHolder keyHolder = new KeyHolder();
        keyHolder.key = this.key;
        return keyHolder;
    }

    @Override // unnamed.AbstractStateHolder
    public final void setState(ModifierNode2 modifierNode2) {
        ((KeyHolder) modifierNode2).key = this.key;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
