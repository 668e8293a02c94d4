/*
 * Property reference for a synthetic Java property with no owner object. getGetter returns the
 * reference itself; get always throws NullPointerException, and invoke does the same after
 * resolve, which throws first unless a distinct reflected property is found and resolves.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReference implements ValueLookup, KPropertyLike {

    public SyntheticPropertyReference(String name, String signature) {
        super(NoOwner.INSTANCE, OwnerClass.class, name, signature, 1);
    }

    @Override
    public KProperty getGetter() {
        ClassReferences.INSTANCE.getClass();
        return this;
    }

    @Override
    public Object get(Object receiver) {
        throw null;
    }

    @Override
    public Object invoke(Object receiver) {
        resolve();
        throw null;
    }

    public void resolve() {
        // A reference whose reflected form is itself means no reflection implementation is
        // present, so ReflectionNotFoundException is thrown; local references go to
        // StateErrors.unsupported instead.
        if (!this.isLocal) {
            KProperty reflected = this.getReflected();
            if (reflected == this) {
                throw new ReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            } else {
                ((SyntheticPropertyReference)(KPropertyLike)reflected).resolve();
                return;
            }
        } else {
            StateErrors.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
    }

}
