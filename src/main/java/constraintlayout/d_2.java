package constraintlayout;

/**
 * An anchor of a widget: one of its edges.
 */
public class d_2 {
  /** The solver variable. */
  public n.k_2 g;
  /** The anchor this one is connected to. */
  public d_2 d;
  /** The owner widget. */
  public final e_2 b;
  /** The margin. */
  public int e;

  public d_2(e_2 owner) {
    this.b = owner;
  }

  /**
   * Whether the anchor is centred: connected, with the opposite anchor of its widget on the same
   * axis connected too.
   */
  public boolean e() {
    d_2[] anchors = b.F;
    for (int i = 0; i < anchors.length; i++) {
      if (anchors[i] == this) {
        return d != null && anchors[i ^ 1].d != null;
      }
    }
    return false;
  }
}
