/*
 * Checks the barrier helper against a real linear system. Four widgets are pinned by equalities to
 * fixed edges, and the barrier is added over a and b in one direction. The system is then
 * minimized, and the barrier's anchor in that direction is read back.
 */
package constraintlayout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BarrierTest {

  /**
   * Must come before the widget fields, whose initialisers call widget().
   */
  private final AnchorLinearSystem system = new AnchorLinearSystem();
  private final ConstraintWidget parent = widget("parent", 0, 100, 0, 200);
  private final ConstraintWidget a = widget("a", 10, 40, 20, 60);
  private final ConstraintWidget b = widget("b", 30, 70, 5, 90);
  private final Barrier barrier = new Barrier();

  /** A widget whose edges are fixed at left, right, top and bottom. */
  private ConstraintWidget widget(String name, int... edges) {
    ConstraintWidget widget = new ConstraintWidget();
    widget.name = name;
    for (int i = 0; i < 4; i++) {
      // Created through the system's per-anchor map, so any later request for this anchor returns
      // this variable.
      widget.anchors[i].variable = system.createObjectVariable(widget.anchors[i]);
      system.addEquality(widget.anchors[i].variable, edges[i]);
    }
    return widget;
  }

  /** Where the barrier over a and b solves to. */
  private int solve(int direction, int margin) throws Exception {
    barrier.name = "barrier";
    barrier.parent = parent;
    barrier.widgets = new ConstraintWidget[] {a, b};
    barrier.widgetsCount = 2;
    barrier.direction = direction;
    barrier.margin = margin;
    barrier.addToSolver(system);
    system.minimize();
    return Math.round(barrier.anchors[direction].variable.computedValue);
  }

  @Test
  public void barrierSolvesToTheOuterEdgeInEachDirection() throws Exception {
    // Left takes min(10, 30), right max(40, 70), top min(20, 5) and bottom max(60, 90).
    int[] expected = {10, 70, 5, 90};
    for (int direction = 0; direction < 4; direction++) {
      // A fresh instance each time, because addToSolver adds rows to the system and repeated
      // barriers would pile up.
      assertEquals(expected[direction], new BarrierTest().solve(direction, 0));
    }
  }

  @Test
  public void marginsMoveTheBarrier() throws Exception {
    // a's left edge is connected to the barrier with margin 3: 10 + 8 - 3.
    a.left.target = barrier.right;
    a.left.margin = 3;
    assertEquals(15, solve(0, 8));
    // b's right edge, connected with margin 3: 70 + 8 + 3.
    BarrierTest right = new BarrierTest();
    right.b.right.target = right.barrier.left;
    right.b.right.margin = 3;
    assertEquals(81, right.solve(1, 8));
  }

  @Test
  public void unconnectedWidgetsAreLeftOutWhenNotAllowed() throws Exception {
    // Only b is connected, so a's left edge at 10 does not count.
    b.left.target = parent.left;
    // Only b.left has a target, so a is not allowed and the left barrier sits at b's 30.
    barrier.allowsUnconnected = false;
    assertEquals(30, solve(0, 0));
  }

  @Test
  public void directionOutsideRangeAddsNoConstraints() {
    int rows = system.getNumEquations();
    // Four is past the last anchor index, so the row count must not change.
    barrier.direction = 4;
    barrier.addToSolver(system);
    assertEquals(rows, system.getNumEquations());
  }

  @Test
  public void toStringNamesTheWidgets() {
    barrier.name = "barrier";
    barrier.widgets = new ConstraintWidget[] {a, b};
    barrier.widgetsCount = 2;
    assertEquals("[Barrier] barrier {a, b}", barrier.toString());
  }
}
