package constraintlayout;

import androidx.constraintlayout.core.LinearSystem;

/**
 * A helper widget over other widgets.
 */
public abstract class HelperWidget extends ConstraintWidget {
  /** The widgets. */
  public ConstraintWidget[] widgets = new ConstraintWidget[4];
  /** How many of widgets are used. */
  public int widgetsCount;

  /** Adds the helper's constraints to the system. */
  public abstract void addToSolver(LinearSystem linearSystem);
}
