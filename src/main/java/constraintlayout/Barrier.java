/*
 * Builds a barrier in the constraint solver by keeping one of its own anchors on a chosen side of
 * the matching anchors of the widgets it references. addToSolver first gives each of the barrier's
 * four anchors a solver variable. It then scans the widgets to decide how strongly the barrier is
 * pulled onto them, adds one inequality row and one equality per admitted widget, and finally ties
 * the barrier to its opposite anchor and to the parent. The parent's anchor variables are read but
 * never created here, so they must already exist when this runs.
 */
package constraintlayout;

import static androidx.constraintlayout.core.SolverVariable.STRENGTH_EQUALITY;
import static androidx.constraintlayout.core.SolverVariable.STRENGTH_FIXED;
import static androidx.constraintlayout.core.SolverVariable.STRENGTH_HIGHEST;
import static androidx.constraintlayout.core.SolverVariable.STRENGTH_NONE;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

public final class Barrier extends HelperWidget {
    /**
     * Index into anchors, 0 to 3, naming the barrier side that is constrained; any other value
     * makes addToSolver stop after creating variables.
     */
    public int direction = 0;
    /**
     * When true, every referenced widget is admitted; when false, only widgets whose
     * allowedInBarrier() returns true.
     */
    public boolean allowsUnconnected = true;
    /**
     * Offset added to every row and equality built against the widgets.
     */
    public int margin = 0;

    @Override
    public final void addToSolver(LinearSystem linearSystem) {
        int hasMatchConstraintWidgets;
        // anchors is ordered left, right, top, bottom. Directions 0 and 1 use indices 0 and 1,
        // while directions 2 and 3 use indices 2 and 3.
        ConstraintAnchor[] anchorArr = anchors;
        anchorArr[0] = this.left;
        anchorArr[2] = this.top;
        anchorArr[1] = this.right;
        anchorArr[3] = this.bottom;
        // Every anchor needs its solver variable before constraints are built, since
        // barrierAnchor.variable is read below.
        for (ConstraintAnchor anchor : anchorArr) {
            anchor.variable = linearSystem.createObjectVariable(anchor);
        }
        // An out-of-range direction adds no constraints beyond the four anchor variables.
        if (this.direction >= 0 && this.direction < 4) {
            ConstraintAnchor barrierAnchor = anchorArr[this.direction];
            int i = 0;
            // Sets hasMatchConstraintWidgets to 1 if any counted widget has dimensionBehaviors set
            // to 3 on the barrier's axis with both of its anchors on that axis connected.
            while (true) {
                // With zero widgets the loop ends at once with no match, so raiseStrength then
                // depends only on the barrier's own centering.
                if (i >= this.widgetsCount) {
                    hasMatchConstraintWidgets = 0;
                    break;
                }
                ConstraintWidget constraintWidget = this.widgets[i];
                if ((this.allowsUnconnected || constraintWidget.allowedInBarrier())
                        && ((this.direction == 0 || this.direction == 1)
                            ? constraintWidget.dimensionBehaviors[0] == 3
                                && constraintWidget.left.target != null
                                && constraintWidget.right.target != null
                            : (this.direction != 2 && this.direction != 3)
                                || (constraintWidget.dimensionBehaviors[1] == 3
                                    && constraintWidget.top.target != null
                                    && constraintWidget.bottom.target != null))) {
                    hasMatchConstraintWidgets = 1;
                    break;
                }
                i++;
            }
            boolean horizontalCentered = anchorArr[0].isCentered() || anchorArr[1].isCentered();
            boolean verticalCentered = anchorArr[2].isCentered() || anchorArr[3].isCentered();
            // raiseStrength is true only when no widget matched above and isCentered() holds for one
            // of the barrier's own anchors on its axis. It raises the strength at the later call
            // from STRENGTH_HIGHEST to STRENGTH_EQUALITY.
            boolean raiseStrength = hasMatchConstraintWidgets == 0
                && ((this.direction == 0 && horizontalCentered)
                    || (this.direction == 2 && verticalCentered)
                    || (this.direction == 1 && horizontalCentered)
                    || (this.direction == 3 && verticalCentered));
            // The same admission test as the scan above, so widgets skipped there are skipped here
            // too.
            for (int j = 0; j < this.widgetsCount; j++) {
                ConstraintWidget constraintWidget = this.widgets[j];
                if (this.allowsUnconnected || constraintWidget.allowedInBarrier()) {
                    // The widget's anchor array is indexed with the same direction, so its order
                    // must match the barrier's left, right, top, bottom order.
                    ConstraintAnchor constraintAnchor = constraintWidget.anchors[this.direction];
                    SolverVariable widgetVariable = linearSystem.createObjectVariable(constraintAnchor);
                    constraintAnchor.variable = widgetVariable;
                    // Use the anchor's margin only when it is connected to this barrier.
                    int anchorMargin = (constraintAnchor.target == null
                        || constraintAnchor.target.owner != this) ? 0 : constraintAnchor.margin;
                    // Directions 0 and 2 add a lower-than row and directions 1 and 3 a
                    // greater-than row; each uses a slack of STRENGTH_NONE. With margin 8 and an
                    // anchorMargin of 4, direction 0 passes 8 - 4 = 4 and direction 1 passes 8 + 4
                    // = 12.
                    if (this.direction == 0 || this.direction == 2) {
                        ArrayRow row = linearSystem.createRow();
                        SolverVariable slack = linearSystem.createSlackVariable();
                        slack.strength = STRENGTH_NONE;
                        row.createRowLowerThan(barrierAnchor.variable, widgetVariable, slack,
                            this.margin - anchorMargin);
                        linearSystem.addConstraint(row);
                    } else {
                        ArrayRow row = linearSystem.createRow();
                        SolverVariable slack = linearSystem.createSlackVariable();
                        slack.strength = STRENGTH_NONE;
                        row.createRowGreaterThan(barrierAnchor.variable, widgetVariable, slack,
                            this.margin + anchorMargin);
                        linearSystem.addConstraint(row);
                    }
                    // The equality always uses margin + anchorMargin (12 in the example above). It
                    // is what pulls the barrier onto each widget, at STRENGTH_EQUALITY when
                    // raiseStrength is set and STRENGTH_HIGHEST otherwise.
                    linearSystem.addEquality(barrierAnchor.variable, widgetVariable,
                        this.margin + anchorMargin, raiseStrength ? STRENGTH_EQUALITY : STRENGTH_HIGHEST);
                }
            }
            // Each direction ties the barrier's opposite anchor fixed and pins its own anchor to the
            // parent's anchors at STRENGTH_HIGHEST and STRENGTH_NONE.
            if (this.direction == 0) {
                // For direction 0 the right anchor follows the left, and the left is drawn to
                // parent.right strongly and to parent.left at no strength.
                linearSystem.addEquality(anchorArr[1].variable, anchorArr[0].variable, 0, STRENGTH_FIXED);
                linearSystem.addEquality(anchorArr[0].variable, this.parent.right.variable, 0, STRENGTH_HIGHEST);
                linearSystem.addEquality(anchorArr[0].variable, this.parent.left.variable, 0, STRENGTH_NONE);
                // Each direction branch returns, so only one set of parent ties is ever added.
                return;
            }
            if (this.direction == 1) {
                linearSystem.addEquality(anchorArr[0].variable, anchorArr[1].variable, 0, STRENGTH_FIXED);
                linearSystem.addEquality(anchorArr[0].variable, this.parent.left.variable, 0, STRENGTH_HIGHEST);
                linearSystem.addEquality(anchorArr[0].variable, this.parent.right.variable, 0, STRENGTH_NONE);
                return;
            }
            if (this.direction == 2) {
                linearSystem.addEquality(anchorArr[3].variable, anchorArr[2].variable, 0, STRENGTH_FIXED);
                linearSystem.addEquality(anchorArr[2].variable, this.parent.bottom.variable, 0, STRENGTH_HIGHEST);
                linearSystem.addEquality(anchorArr[2].variable, this.parent.top.variable, 0, STRENGTH_NONE);
                return;
            }
            if (this.direction == 3) {
                linearSystem.addEquality(anchorArr[2].variable, anchorArr[3].variable, 0, STRENGTH_FIXED);
                linearSystem.addEquality(anchorArr[2].variable, this.parent.top.variable, 0, STRENGTH_HIGHEST);
                linearSystem.addEquality(anchorArr[2].variable, this.parent.bottom.variable, 0, STRENGTH_NONE);
            }
        }
    }

    /**
     * Barriers always qualify, so they can be referenced by a barrier whose allowsUnconnected is
     * false.
     */
    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final String toString() {
        // For widgets named a and b this builds "[Barrier] <name> {a, b}", with the separator
        // placed only before the second and later names.
        String str = "[Barrier] " + this.name + " {";
        for (int i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (i > 0) {
                str = str + ", ";
            }
            str = str + constraintWidget.name;
        }
        return str + "}";
    }
}
