/*
 * Merges four subscription values into one BillingState as a five-argument Flow combine transform:
 * a purchasable flag, a price, an order id and a purchase token. invoke copies the values into a
 * new instance bound to the caller's continuation and returns the result of invokeSuspend straight
 * away. Each emission therefore has its own fields.
 */
package app.measure.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import model.BillingState;

public final class SubscriptionCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean purchasable;
    public String price;
    public String orderId;
    public String purchaseToken;
    public final int kind;

    /**
     * The arity is 5 here: the four values plus the continuation. Both kinds build the same state.
     */
    public SubscriptionCombiner(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The product id is always the fixed string pro_subscription, whatever flows fed
                // the values.
                return new BillingState("pro_subscription", this.purchasable, this.price, this.orderId, this.purchaseToken);
            default:
                ResultKt.throwOnFailure(obj);
                return new BillingState("pro_subscription", this.purchasable, this.price, this.orderId, this.purchaseToken);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (kind) {
            case 0:
                // A null flag fails when it is unboxed, while the three String casts let null
                // through into the BillingState.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                SubscriptionCombiner subscriptionCombiner = new SubscriptionCombiner(5, (Continuation) obj5, 0);
                subscriptionCombiner.purchasable = booleanValue;
                subscriptionCombiner.price = str;
                subscriptionCombiner.orderId = str2;
                subscriptionCombiner.purchaseToken = str3;
                return subscriptionCombiner.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                String str6 = (String) obj4;
                // Any kind other than 0 is copied as kind 1.
                SubscriptionCombiner subscriptionCombiner2 = new SubscriptionCombiner(5, (Continuation) obj5, 1);
                subscriptionCombiner2.purchasable = booleanValue2;
                subscriptionCombiner2.price = str4;
                subscriptionCombiner2.orderId = str5;
                subscriptionCombiner2.purchaseToken = str6;
                return subscriptionCombiner2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
