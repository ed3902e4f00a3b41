package app.measure.ui;

// Constraint lambdas that link a composable to another reference and to the
// parent, plus a setter for a boolean flag on the held object.
public final class ConstraintAction implements e6.c_2 {

	/**
	 * kind picks the branch in c. Kinds 0, 1 and 2 expect a J0.d_2 scope and a J0.e reference; any
	 * other value treats scope as a Boolean.
	 */
	public final int kind;

	public Object reference;

	/**
	 * reference stays null here, so the setter does nothing until reference is assigned.
	 */
	public ConstraintAction() {
		kind = 3;
	}

	public ConstraintAction(J0.e reference, int kind) {
		this.kind = kind;
		this.reference = reference;
	}

	@Override
	public final Object c(Object scope) {
		switch (kind) {
			case 0: {
				// Bottom of this element to the top of the reference
				J0.d_2 constraintScope = (J0.d_2) scope;
				J0.e ref = (J0.e) reference;
				y4.f_2.K(constraintScope.d, ref.b);
				return S5.l_2.a;
			}
			// Kinds 1 and 2 apply the same two links.
			case 1: {
				// Top to the bottom of the reference, bottom to the parent's bottom
				J0.d_2 constraintScope = (J0.d_2) scope;
				J0.e ref = (J0.e) reference;
				y4.f_2.K(constraintScope.c, ref.c);
				J0.f_2 parentBottom = constraintScope.b.c;
				y4.f_2.K(constraintScope.d, parentBottom);
				return S5.l_2.a;
			}
			case 2: {
				J0.d_2 constraintScope = (J0.d_2) scope;
				J0.e ref = (J0.e) reference;
				y4.f_2.K(constraintScope.c, ref.c);
				J0.f_2 parentBottom = constraintScope.b.c;
				y4.f_2.K(constraintScope.d, parentBottom);
				return S5.l_2.a;
			}
			default: {
				// Unboxing throws NullPointerException if scope is null.
				boolean value = (Boolean) scope;
				k0.q_2 target = (k0.q_2) reference;
				if (target != null) {
					target.s = value;
				}
				return S5.l_2.a;
			}
		}
	}
}
