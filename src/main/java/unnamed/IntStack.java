/*
 * Growable stack of ints whose backing array doubles when full. Besides single values, it pushes
 * groups of three or four, and sort and swap treat the contents as triples addressed by their
 * start index. Slots at or beyond size hold stale values.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
  public int size;
  public int[] data;

  public IntStack(int initialCapacity) {
    this.data = new int[initialCapacity];
  }

  public IntStack() {
    this.data = new int[10];
  }

  /**
   * Returns fallback when the stack is empty, without removing anything.
   */
  public int peekOrDefault(int fallback) {
    int top = this.size - 1;
    if (top >= 0) {
      return this.data[top];
    }
    return fallback;
  }

  /**
   * There is no empty check, so callers must ensure size is above zero.
   */
  public int pop() {
    return this.data[--this.size];
  }

  public void push(int value) {
    int[] data = this.data;
    if (this.size >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
      this.data = data;
    }
    data[this.size++] = value;
  }

  public void pushTriple(int x, int y, int z) {
    int size = this.size;
    int[] data = this.data;
    int newSize = size + 3;
    // For example, size 8 in a length-10 array gives newSize 11, so the array grows to 20 before
    // any write.
    if (newSize >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
      this.data = data;
    }

    // x and y are stored offset by z, so pushTriple(2, 5, 10) writes 12, 15, 10.
    data[size] = x + z;
    data[size + 1] = y + z;
    data[size + 2] = z;
    this.size = newSize;
  }

  public void pushQuad(int a, int b, int c, int value) {
    int size = this.size;
    int[] data = this.data;
    int newSize = size + 4;
    if (newSize >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
      this.data = data;
    }

    data[size] = a;
    data[size + 1] = b;
    data[size + 2] = c;
    data[size + 3] = value;
    this.size = newSize;
  }

  // Quicksorts the triples in [from, to] by their first value, then by their second.
  public void sort(int from, int to) {
    // Lomuto partition with the triple at to as pivot. last tracks the start of the final triple
    // ordered at or before the pivot.
    if (from < to) {
      int last = from - 3;
      for (int k = from; k < to; k += 3) {
        int[] data = this.data;
        int current = data[k];
        int pivot = data[to];
        if (current < pivot || current == pivot && data[k + 1] <= data[to + 1]) {
          last += 3;
          this.swap(last, k);
        }
      }
      this.swap(last + 3, to);
      this.sort(from, last);
      // Adding 6 skips past the pivot, which now sits at last + 3, to begin the right part.
      last += 6;
      this.sort(last, to);
    }
  }

  // Swaps the triples starting at a and b.
  public void swap(int a, int b) {
    int[] data = this.data;
    int temp = data[a];
    data[a] = data[b];
    data[b] = temp;
    int a1 = a + 1;
    int b1 = b + 1;
    int temp1 = data[a1];
    data[a1] = data[b1];
    data[b1] = temp1;
    int a2 = a + 2;
    int b2 = b + 2;
    int temp2 = data[a2];
    data[a2] = data[b2];
    data[b2] = temp2;
  }
}
