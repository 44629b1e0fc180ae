/*
 * A widget owns four anchors. It also keeps them in an array in the order left, right, top,
 * bottom, which the anchors' centring check pairs by index. It can also tell whether any of its
 * anchors is connected.
 */
package constraintlayout;

/**
 * A widget of the constraint solver, with its four anchors.
 */
public class ConstraintWidget {
  public final ConstraintAnchor left = new ConstraintAnchor(this);
  public final ConstraintAnchor right = new ConstraintAnchor(this);
  public final ConstraintAnchor top = new ConstraintAnchor(this);
  public final ConstraintAnchor bottom = new ConstraintAnchor(this);
  /** The anchors in the order left, right, top, bottom. */
  public ConstraintAnchor[] anchors = {left, right, top, bottom};
  /** The horizontal and vertical dimension behaviour; 3 is match constraint. */
  public int[] dimensionBehaviors = new int[2];
  /** The parent widget. */
  public ConstraintWidget parent;
  /** The name. */
  public String name;

  /** Whether the widget is counted in a barrier: only when one of its anchors is connected. */
  public boolean allowedInBarrier() {
    // One connected anchor is enough; a widget whose anchors all lack targets returns false.
    for (ConstraintAnchor anchor : anchors) {
      if (anchor.target != null) {
        return true;
      }
    }
    return false;
  }
}
