/*
 * Hands out one unrestricted solver variable per anchor object, creating it on the first request
 * and keeping it in a map, so every constraint on that anchor reaches the same variable.
 */
package constraintlayout;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.HashMap;

/**
 * constraintlayout-core's linear system, with a variable for each anchor of this package's widgets.
 */
public class AnchorLinearSystem extends LinearSystem {
  private final HashMap<Object, SolverVariable> variables = new HashMap<>();

  /** The anchor's variable, the same one each time. */
  @Override
  public SolverVariable createObjectVariable(Object anchor) {
    return variables.computeIfAbsent(anchor, key -> {
      SolverVariable variable = createExtraVariable();
      variable.setType(SolverVariable.Type.UNRESTRICTED, null);
      return variable;
    });
  }
}
