package constraintlayout;

/**
 * A widget of the constraint solver, with its four anchors.
 */
public class e_2 {
  public final d_2 x = new d_2(this);
  public final d_2 z = new d_2(this);
  public final d_2 y = new d_2(this);
  public final d_2 A = new d_2(this);
  /** The anchors in the order left, right, top, bottom. */
  public d_2[] F = {x, z, y, A};
  /** The horizontal and vertical dimension behaviour; 3 is match constraint. */
  public int[] c0 = new int[2];
  /** The parent widget. */
  public e_2 I;
  /** The name. */
  public String W;

  /** Whether the widget is counted in a barrier: only when one of its anchors is connected. */
  public boolean c() {
    for (d_2 anchor : F) {
      if (anchor.d != null) {
        return true;
      }
    }
    return false;
  }
}
