/*
 * Two-argument suspend lambda that takes a State and answers whether it is still the very object
 * the update started from. v builds a fresh instance through a, which carries over the start state
 * and stores the input, and then runs it via e.
 */
package app.datastore;

public final class UnchangedStateFilter extends Y5.j_2 implements e6.e {

    public Object input;
    public final State startState;

    public UnchangedStateFilter(State state, W5.d_2 completion) {
        super(2, completion);
        this.startState = state;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        State state = (State) obj;
        return ((UnchangedStateFilter) a((W5.d_2) obj2, state)).e(S5.l_2.a);
    }

    @Override
    public final W5.d_2 a(W5.d_2 completion, Object obj) {
        UnchangedStateFilter unchangedStateFilter = new UnchangedStateFilter(this.startState, completion);
        unchangedStateFilter.input = obj;
        return unchangedStateFilter;
    }

    @Override
    public final Object e(Object obj) {
        z2.a_2.T(obj);
        State currentState = (State) this.input;
        State updateStartState = this.startState;
        // The result is true only when the start state is neither a VersionedValue nor a
        // FinalFailure and the current state is the same instance, compared with == rather than
        // equals. For example, InitialState.INSTANCE against itself gives true, while any
        // VersionedValue start gives false.
        return !(updateStartState instanceof VersionedValue) && !(updateStartState instanceof FinalFailure)
                && currentState == updateStartState;
    }
}
