package app.measure.ui;

import app.billing.flow.SkuState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import com.android.billingclient.api.ProductDetails;

/**
 * Kinds 0–2 pair two SkuState values. Any other kind treats second as a ProductDetails and yields a
 * Boolean instead of a Pair.
 */
public final class SkuStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SkuState first;
    public Object second;
    public final int kind;

    public SkuStateCombiner(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The cast fails if second holds a ProductDetails, so kind and the type stored in second
                // must agree.
                return new Pair(this.first, (SkuState) this.second);
            case 1:
                ResultKt.throwOnFailure(obj);
                return new Pair(this.first, (SkuState) this.second);
            case 2:
                ResultKt.throwOnFailure(obj);
                return new Pair(this.first, (SkuState) this.second);
            default:
                ResultKt.throwOnFailure(obj);
                SkuState skuState = this.first;
                ProductDetails purchase = (ProductDetails) this.second;
                // Only SKU_STATE_UNPURCHASED together with a non-null ProductDetails gives true. Any
                // other state, or a null purchase, gives false.
                return Boolean.valueOf(skuState == SkuState.SKU_STATE_UNPURCHASED && purchase != null);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                SkuState skuState = (SkuState) obj2;
                SkuStateCombiner skuStateCombiner = new SkuStateCombiner(3, (Continuation) obj3, 0);
                skuStateCombiner.first = (SkuState) obj;
                skuStateCombiner.second = skuState;
                return skuStateCombiner.invokeSuspend(Unit.INSTANCE);
            case 1:
                SkuState skuState2 = (SkuState) obj2;
                SkuStateCombiner skuStateCombiner2 = new SkuStateCombiner(3, (Continuation) obj3, 1);
                skuStateCombiner2.first = (SkuState) obj;
                skuStateCombiner2.second = skuState2;
                return skuStateCombiner2.invokeSuspend(Unit.INSTANCE);
            case 2:
                SkuState skuState3 = (SkuState) obj2;
                SkuStateCombiner skuStateCombiner3 = new SkuStateCombiner(3, (Continuation) obj3, 2);
                skuStateCombiner3.first = (SkuState) obj;
                skuStateCombiner3.second = skuState3;
                return skuStateCombiner3.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind above 2 is copied as kind 3, and the second argument is cast to
                // ProductDetails, not SkuState.
                ProductDetails purchase = (ProductDetails) obj2;
                SkuStateCombiner skuStateCombiner4 = new SkuStateCombiner(3, (Continuation) obj3, 3);
                skuStateCombiner4.first = (SkuState) obj;
                skuStateCombiner4.second = purchase;
                return skuStateCombiner4.invokeSuspend(Unit.INSTANCE);
        }
    }
}
