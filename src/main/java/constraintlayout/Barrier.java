package constraintlayout;

import constraintlayout.d_2;
import constraintlayout.e_2;
import constraintlayout.k_2;

public final class Barrier extends k_2 {
    public int direction = 0;
    public boolean allowsUnconnected = true;
    public int margin = 0;

    @Override
    public final void b(n.e_2 linearSystem) {
        int i;
        // F is ordered x, z, y, A. Directions 0 and 1 use indices 0 and 1, while directions 2 and
        // 3 use indices 2 and 3.
        d_2[] anchorArr = F;
        anchorArr[0] = this.x;
        anchorArr[2] = this.y;
        anchorArr[1] = this.z;
        anchorArr[3] = this.A;
        // Every anchor needs its solver variable before constraints are built, since anchor2.g is
        // read below.
        for (d_2 anchor : anchorArr) {
            anchor.g = linearSystem.k(anchor);
        }
        int i2 = this.direction;
        // A direction outside 0..3 adds no constraints at all.
        if (i2 >= 0 && i2 < 4) {
            d_2 anchor2 = anchorArr[i2];
            int i3 = 0;
            // Sets i to 1 if any counted widget has c0 set to 3 on the barrier's axis with both of
            // its anchors on that axis connected.
            while (true) {
                if (i3 >= this.e0) {
                    i = 0;
                    break;
                }
                e_2 constraintWidget = this.d0[i3];
                if ((this.allowsUnconnected || constraintWidget.c()) && (((i2 = this.direction) == 0 || i2 == 1) ? constraintWidget.c0[0] == 3 && constraintWidget.x.d != null && constraintWidget.z.d != null : (i2 != 2 && i2 != 3) || (constraintWidget.c0[1] == 3 && constraintWidget.y.d != null && constraintWidget.A.d != null))) {
                    i = 1;
                    break;
                }
                i3++;
            }
            boolean z = anchorArr[0].e() || anchorArr[1].e();
            boolean z2 = anchorArr[2].e() || anchorArr[3].e();
            // z3 is true only when no widget matched above and e() holds for one of the barrier's
            // own anchors on its axis. It raises the strength at the later call from 4 to 5.
            boolean z3 = (i != 0 || (((i2 = this.direction) != 0 || !z) && ((i2 != 2 || !z2) && ((i2 != 1 || !z) && (i2 != 3 || !z2))))) ? false : true;
            for (int i4 = 0; i4 < this.e0; i4++) {
                e_2 constraintWidget2 = this.d0[i4];
                if (this.allowsUnconnected || constraintWidget2.c()) {
                    n.k_2 k = linearSystem.k(constraintWidget2.F[this.direction]);
                    int i5 = this.direction;
                    d_2[] anchorArr2 = constraintWidget2.F;
                    anchorArr2[i5].g = k;
                    d_2 constraintAnchor = anchorArr2[i5];
                    // Use the anchor's margin only when it is connected to this barrier.
                    int i6 = (constraintAnchor.d == null || constraintAnchor.d.b != this) ? 0 : constraintAnchor.e + 0;
                    int i7 = this.direction;
                    // Directions 0 and 2 subtract the anchor margin, while 1 and 3 add it.
                    // Example: margin 8 and anchor margin 3 give 5 or 11.
                    if (i7 == 0 || i7 == 2) {
                        n.k_2 solverVariable = anchor2.g;
                        int i8 = this.margin - i6;
                        n.c_2 l = linearSystem.l();
                        n.k_2 m = linearSystem.m();
                        m.d = 0;
                        l.c(solverVariable, k, m, i8);
                        linearSystem.c(l);
                    } else {
                        n.k_2 solverVariable2 = anchor2.g;
                        int i9 = this.margin + i6;
                        n.c_2 l2 = linearSystem.l();
                        n.k_2 m2 = linearSystem.m();
                        m2.d = 0;
                        l2.b(solverVariable2, k, m2, i9);
                        linearSystem.c(l2);
                    }
                    linearSystem.e(anchor2.g, k, this.margin + i6, z3 ? 5 : 4);
                }
            }
            int i10 = this.direction;
            // Each direction ties the barrier's opposite anchor at strength 8 and pins its own
            // anchor to I's anchors at strengths 4 and 0.
            if (i10 == 0) {
                linearSystem.e(anchorArr[1].g, anchorArr[0].g, 0, 8);
                linearSystem.e(anchorArr[0].g, this.I.z.g, 0, 4);
                linearSystem.e(anchorArr[0].g, this.I.x.g, 0, 0);
                return;
            }
            if (i10 == 1) {
                linearSystem.e(anchorArr[0].g, anchorArr[1].g, 0, 8);
                linearSystem.e(anchorArr[0].g, this.I.x.g, 0, 4);
                linearSystem.e(anchorArr[0].g, this.I.z.g, 0, 0);
                return;
            }
            if (i10 == 2) {
                linearSystem.e(anchorArr[3].g, anchorArr[2].g, 0, 8);
                linearSystem.e(anchorArr[2].g, this.I.A.g, 0, 4);
                linearSystem.e(anchorArr[2].g, this.I.y.g, 0, 0);
                return;
            }
            if (i10 == 3) {
                linearSystem.e(anchorArr[2].g, anchorArr[3].g, 0, 8);
                linearSystem.e(anchorArr[2].g, this.I.y.g, 0, 4);
                linearSystem.e(anchorArr[2].g, this.I.A.g, 0, 0);
            }
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final String toString() {
        String str = "[Barrier] " + this.W + " {";
        for (int i = 0; i < this.e0; i++) {
            e_2 constraintWidget = this.d0[i];
            if (i > 0) {
                str = str + ", ";
            }
            str = str + constraintWidget.W;
        }
        return str + "}";
    }
}
