/*
 * Combines a purchasable flag and a price string into a BillingState, as a Flow combine transform.
 * For each emission, invoke builds a new instance with the caller's continuation, fills both
 * fields and returns the result of invokeSuspend directly.
 */
package app.measure.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import model.BillingState;

public final class LifetimeCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean purchasable;
    public String price;
    public final int kind;

    /**
     * The arity of 3 counts the two values and the continuation. Each new instance gets a copy of
     * kind, but both kinds produce the same BillingState.
     */
    public LifetimeCombiner(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                boolean z = this.purchasable;
                String str = this.price;
                // The BillingState constructor takes the price first and the flag second, the
                // reverse of the order in which invoke receives them.
                return new BillingState(str, z);
            default:
                ResultKt.throwOnFailure(obj);
                boolean z4 = this.purchasable;
                String str3 = this.price;
                return new BillingState(str3, z4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A null price passes the cast and reaches BillingState unchanged, while a null
                // flag fails when it is unboxed.
                String str = (String) obj2;
                LifetimeCombiner lifetimeCombiner = new LifetimeCombiner(3, (Continuation) obj3, 0);
                lifetimeCombiner.purchasable = booleanValue;
                lifetimeCombiner.price = str;
                return lifetimeCombiner.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                LifetimeCombiner lifetimeCombiner2 = new LifetimeCombiner(3, (Continuation) obj3, 1);
                lifetimeCombiner2.purchasable = booleanValue2;
                lifetimeCombiner2.price = str2;
                return lifetimeCombiner2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
