/*
 * One widget edge: its solver variable, the anchor it connects to with a margin, and a centring
 * check that finds the opposite edge through the owner's anchors array.
 */
package constraintlayout;

import androidx.constraintlayout.core.SolverVariable;

/**
 * An anchor of a widget: one of its edges.
 */
public class ConstraintAnchor {
  /** The solver variable. */
  public SolverVariable variable;
  /** The anchor this one is connected to. */
  public ConstraintAnchor target;
  /** The owner widget. */
  public final ConstraintWidget owner;
  /** The margin. */
  public int margin;

  public ConstraintAnchor(ConstraintWidget owner) {
    this.owner = owner;
  }

  /**
   * Whether the anchor is centred: connected, with the opposite anchor of its widget on the same
   * axis connected too.
   */
  public boolean isCentered() {
    ConstraintAnchor[] anchors = owner.anchors;
    for (int i = 0; i < anchors.length; i++) {
      if (anchors[i] == this) {
        // XOR with 1 pairs index 0 with 1 and index 2 with 3, so left finds right and top finds
        // bottom.
        return target != null && anchors[i ^ 1].target != null;
      }
    }
    return false;
  }
}
