package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

/** First-commit helpers that the build set carries from its start. */
public class BuildSetTest {
    @Test
    public void chainedComparatorBreaksTiesWithTheSecond() {
        Comparator<Object> byLength = Comparator.comparingInt(o -> ((String) o).length());
        Comparator<Object> byText = Comparator.comparing(o -> (String) o);
        Object[] words = {"bb", "a", "ab", "c"};
        Arrays.sort(words, new ChainedComparator(byLength, byText));
        assertArrayEquals(new Object[] {"a", "c", "ab", "bb"}, words);
    }

    @Test
    public void intStackGrowsAndPops() {
        IntStack stack = new IntStack(2);
        for (int i = 0; i < 5; i++) {
            stack.push(i);
        }
        assertEquals(4, stack.pop());
        assertEquals(3, stack.peekOrDefault(-1));
        assertEquals(-1, new IntStack().peekOrDefault(-1));
    }
}
