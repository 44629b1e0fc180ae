package constraintlayout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BarrierTest {

  private final n.e_2 system = new n.e_2();
  private final e_2 parent = widget("parent", 0, 100, 0, 200);
  private final e_2 a = widget("a", 10, 40, 20, 60);
  private final e_2 b = widget("b", 30, 70, 5, 90);
  private final Barrier barrier = new Barrier();

  /** A widget whose edges are fixed at left, right, top and bottom. */
  private e_2 widget(String name, int... edges) {
    e_2 widget = new e_2();
    widget.W = name;
    for (int i = 0; i < 4; i++) {
      widget.F[i].g = system.k(widget.F[i]);
      system.addEquality(widget.F[i].g.v, edges[i]);
    }
    return widget;
  }

  /** Where the barrier over a and b solves to. */
  private int solve(int direction, int margin) throws Exception {
    barrier.W = "barrier";
    barrier.I = parent;
    barrier.d0 = new e_2[] {a, b};
    barrier.e0 = 2;
    barrier.direction = direction;
    barrier.margin = margin;
    barrier.b(system);
    system.minimize();
    return Math.round(barrier.F[direction].g.v.computedValue);
  }

  @Test
  public void barrierSolvesToTheOuterEdgeInEachDirection() throws Exception {
    int[] expected = {10, 70, 5, 90};
    for (int direction = 0; direction < 4; direction++) {
      assertEquals(expected[direction], new BarrierTest().solve(direction, 0));
    }
  }

  @Test
  public void marginsMoveTheBarrier() throws Exception {
    // a's left edge is connected to the barrier with margin 3: 10 + 8 - 3.
    a.x.d = barrier.z;
    a.x.e = 3;
    assertEquals(15, solve(0, 8));
    // b's right edge, connected with margin 3: 70 + 8 + 3.
    BarrierTest right = new BarrierTest();
    right.b.z.d = right.barrier.x;
    right.b.z.e = 3;
    assertEquals(81, right.solve(1, 8));
  }

  @Test
  public void unconnectedWidgetsAreLeftOutWhenNotAllowed() throws Exception {
    // Only b is connected, so a's left edge at 10 does not count.
    b.x.d = parent.x;
    barrier.allowsUnconnected = false;
    assertEquals(30, solve(0, 0));
  }

  @Test
  public void directionOutsideRangeAddsNoConstraints() {
    int rows = system.getNumEquations();
    barrier.direction = 4;
    barrier.b(system);
    assertEquals(rows, system.getNumEquations());
  }

  @Test
  public void toStringNamesTheWidgets() {
    barrier.W = "barrier";
    barrier.d0 = new e_2[] {a, b};
    barrier.e0 = 2;
    assertEquals("[Barrier] barrier {a, b}", barrier.toString());
  }
}
