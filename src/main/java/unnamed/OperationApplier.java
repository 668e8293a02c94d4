/*
 * Records tree-edit calls as a replayable log and later plays it back against a NodeApplier. Each
 * recording method appends an opcode and any int arguments to ops, and any object arguments to
 * operands. apply walks ops with cursor i and operands with cursor j in step. A completed replay
 * checks that every operand was consumed and empties both buffers, while a failure wraps the
 * buffers and position in OperationFailure; the applier is reset either way.
 */
package unnamed;

// Recorded opcodes: 0 startGroup, 1 down, 2 remove, 3 move, 4 clear,
// 5 insertTopDown, 6 updateNode, 7 createNode, 8 up.
public final class OperationApplier implements TreeApplier {
  public final Object root;
  /**
   * Opcodes are interleaved with their int arguments; for example, move(2, 5, 1) appends 3, 2, 5,
   * 1.
   */
  public final OpCodes ops = new OpCodes();
  /**
   * Objects are held in recording order, and apply consumes them in that same order.
   */
  public final ItemList operands = new ItemList();

  public OperationApplier(Object root) {
    this.root = root;
  }

  @Override
  public void down(Object node) {
    ops.add(1);
    operands.add(node);
  }

  @Override
  public void up() {
    ops.add(8);
  }

  @Override
  public Object getRoot() {
    return root;
  }

  @Override
  public void insertTopDown(int index, Object element) {
    ops.add(5);
    ops.add(index);
    operands.add(element);
  }

  @Override
  public void move(int from, int to, int count) {
    ops.add(3);
    ops.add(from);
    ops.add(to);
    ops.add(count);
  }

  @Override
  public void remove(int index, int count) {
    ops.add(2);
    ops.add(index);
    ops.add(count);
  }

  @Override
  public void updateNode(int index, Object node) {
    ops.add(6);
    ops.add(index);
    operands.add(node);
  }

  @Override
  public void createNode(Lambda2 factory, Object anchor) {
    ops.add(7);
    operands.add(factory);
    operands.add(anchor);
  }

  @Override
  public void startGroup() {
    ops.add(0);
  }

  public final void apply(NodeApplier applier, ApplyContext ctx) {
    int operationCount = ops.size;
    ItemList exitedNodes = new ItemList();
    // i indexes ops and j indexes operands; each case must read exactly the ints and objects its
    // recorder wrote, or later opcodes are misread.
    int i = 0;
    int j = 0;
    try {
      try {
        while (i < operationCount) {
          switch (ops.get(i++)) {
            case 0 -> {
              applier.startGroup();
            }
            case 1 -> {
              applier.down(operands.get(j++));
            }
            case 2 -> {
              int index = ops.get(i++);
              int count = ops.get(i++);
              applier.remove(index, count);
            }
            case 3 -> {
              int from = ops.get(i++);
              int to = ops.get(i++);
              int count = ops.get(i++);
              applier.move(from, to, count);
            }
            case 4 -> {
              applier.clear();
            }
            case 5 -> {
              int index = ops.get(i++);
              applier.insertTopDown(index, operands.get(j++));
            }
            case 6 -> {
              int index = ops.get(i++);
              UiNode node = (UiNode) operands.get(j++);
              applier.updateNode(index, node);
            }
            case 7 -> {
              Object factory = operands.get(j++);
              factory.getClass();
              CoroutineLauncher.checkType(2, factory);
              applier.createNode((Lambda2) factory, operands.get(j++));
            }
            case 8 -> {
              // The current node is deactivated only when it is Deactivatable and ctx.tracker
              // holds it. It is added to exitedNodes either way, before onReuse.
              Object child = applier.current;
              if (child instanceof Deactivatable deactivatable) {
                if (ctx.tracker.contains(deactivatable)) {
                  deactivatable.deactivate();
                }
              }
              exitedNodes.add(child);
              applier.onReuse();
            }
            // Unrecognised opcodes read no arguments.
            default -> {
            }
          }
        }
        // Leftover operands mean some opcode read fewer objects than were recorded.
        if (j != operands.size) {
          Checks.fail("Applier operation size mismatch");
        }
        operands.clear();
        // Only on success are the buffers emptied; after a failure they still hold the log passed
        // to OperationFailure.
        ops.size = 0;
      } catch (Exception e) {
        // i has already moved past the opcode and any arguments read, so --i steps back one; a
        // failing startGroup at position 0 reports 0.
        throw new OperationFailure(operands, exitedNodes, ops, --i, e);
      }
    } finally {
      // Runs after both success and failure.
      applier.reset();
    }
  }
}
