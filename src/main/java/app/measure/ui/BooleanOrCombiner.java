/*
 * Combines two Boolean values into their logical OR, as the transform for a Kotlin Flow combine.
 * The instance handed to combine acts as a template. Each call to invoke makes a fresh instance
 * that carries the caller's continuation, stores the two values in it and runs invokeSuspend at
 * once, so no emission writes to another emission's fields. The result is never suspended and
 * comes back as a boxed Boolean.
 */
package app.measure.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Each copy carries the integer kind, but no branch depends on it, so every kind computes the same
 * OR.
 */
public final class BooleanOrCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean left;
    public boolean right;
    public final int kind;

    /**
     * The arity passed to SuspendLambda is 3 here: the two values plus the continuation.
     */
    public BooleanOrCombiner(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // invoke passes Unit in, so this returns normally; it rethrows only when handed a
                // failed Result.
                ResultKt.throwOnFailure(obj);
                // For example, left true and right false gives true; only false with false gives
                // false.
                return Boolean.valueOf(this.left || this.right);
            case 1:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.left || this.right);
            case 2:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.left || this.right);
            case 3:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.left || this.right);
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.left || this.right);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                // A null argument fails here with a NullPointerException when it is unboxed, and a
                // non-Boolean argument fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                BooleanOrCombiner booleanOrCombiner = new BooleanOrCombiner(3, (Continuation) obj3, 0);
                booleanOrCombiner.left = booleanValue;
                booleanOrCombiner.right = booleanValue2;
                return booleanOrCombiner.invokeSuspend(Unit.INSTANCE);
            case 1:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                BooleanOrCombiner booleanOrCombiner2 = new BooleanOrCombiner(3, (Continuation) obj3, 1);
                booleanOrCombiner2.left = booleanValue3;
                booleanOrCombiner2.right = booleanValue4;
                return booleanOrCombiner2.invokeSuspend(Unit.INSTANCE);
            case 2:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                BooleanOrCombiner booleanOrCombiner3 = new BooleanOrCombiner(3, (Continuation) obj3, 2);
                booleanOrCombiner3.left = booleanValue5;
                booleanOrCombiner3.right = booleanValue6;
                return booleanOrCombiner3.invokeSuspend(Unit.INSTANCE);
            case 3:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                BooleanOrCombiner booleanOrCombiner4 = new BooleanOrCombiner(3, (Continuation) obj3, 3);
                booleanOrCombiner4.left = booleanValue7;
                booleanOrCombiner4.right = booleanValue8;
                return booleanOrCombiner4.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                boolean booleanValue10 = ((Boolean) obj2).booleanValue();
                // Every kind above 3 is copied as kind 4, which behaves the same as the others.
                BooleanOrCombiner booleanOrCombiner5 = new BooleanOrCombiner(3, (Continuation) obj3, 4);
                booleanOrCombiner5.left = booleanValue9;
                booleanOrCombiner5.right = booleanValue10;
                return booleanOrCombiner5.invokeSuspend(Unit.INSTANCE);
        }
    }
}
