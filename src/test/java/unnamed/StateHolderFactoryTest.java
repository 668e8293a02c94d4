package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A computed composition local is worked out from the locals where it is read, unless a value is provided for it. */
public class StateHolderFactoryTest {
    @Test
    public void computedFromTheReadersLocalsUnlessProvided() {
        CompositionLocal name = new CompositionLocal(() -> "nobody");
        StateHolderFactory greeting = new StateHolderFactory(locals -> "hello " + ((ComposeOwner) locals).get(name));

        assertEquals("hello nobody", ComposeOwner.EMPTY.get(greeting));
        ComposeOwner named = ComposeOwner.EMPTY.plus(new ProviderValue[]{name.provides("ann")});
        assertEquals("hello ann", named.get(greeting));
        assertEquals("hi", named.plus(new ProviderValue[]{greeting.provides("hi")}).get(greeting));
    }
}
