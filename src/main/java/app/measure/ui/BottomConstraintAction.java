/*
 * Two shared constraint lambdas, chosen by kind, that pass fields of a J0.d_2 scope and of its
 * parent b to y4.f_2.K, then return S5.l_2.a.
 */
package app.measure.ui;

// Constraint lambdas that anchor a composable to the edges of its parent.
public final class BottomConstraintAction implements e6.c_2 {

	/**
	 * Kind 0 pairs c with parent.b and d with parent.c; the paywall button uses this instance.
	 */
	public static final BottomConstraintAction betweenParentEdges = new BottomConstraintAction(0);

	/**
	 * Kind 1, like any value other than 0, pairs only d with parent.c.
	 */
	public static final BottomConstraintAction toParentBottom = new BottomConstraintAction(1);

	public final int kind;

	public BottomConstraintAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object c(Object scope) {
		switch (kind) {
			case 0: {
				J0.d_2 constraintScope = (J0.d_2) scope;
				J0.e parent = constraintScope.b;
				J0.f_2 parentTop = parent.b;
				y4.f_2.K(constraintScope.c, parentTop);
				J0.f_2 parentBottom = parent.c;
				y4.f_2.K(constraintScope.d, parentBottom);
				return S5.l_2.a;
			}
			default: {
				J0.d_2 constraintScope = (J0.d_2) scope;
				J0.f_2 parentBottom = constraintScope.b.c;
				y4.f_2.K(constraintScope.d, parentBottom);
				return S5.l_2.a;
			}
		}
	}
}
