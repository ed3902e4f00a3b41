/*
 * Wraps two unrelated callbacks in one Function1, and the mode chosen at construction picks which
 * one runs. Mode 0 turns CreationExtras into a MeasureViewModel built from the stored type,
 * repository and billing source. Any other mode fills a lazy list scope with one entry per saved
 * measurement. The three Object fields hold different types in each mode, so each branch casts
 * them back, and a wrong mix of constructor arguments fails with a ClassCastException.
 */
package app.measure.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.ralsarix.billing.BillingDataSource;
import app.ralsarix.model.MeasureType;
import app.ralsarix.ui.saved.SavedFragment;
import app.store.MeasurementRepository;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import saved.MeasurementListContent;

import java.util.List;

public final class ContentLambda implements Function1 {
    public final int mode;
    public final Object state;
    public final Object owner;
    public final Object callback;

    public ContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.state = obj;
        this.owner = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                CreationExtras creationExtras = (CreationExtras) obj;
                Intrinsics.e(creationExtras, "$this$initializer");
                // The extras are otherwise unused, so the view model is built only from the three
                // values captured at construction.
                return new MeasureViewModel((MeasureType) this.state, (MeasurementRepository) this.owner, (BillingDataSource) this.callback);
            default:
                y.F_2 scope = (y.F_2) obj;
                SavedFragment savedFragment = (SavedFragment) this.owner;
                Intrinsics.e(savedFragment, "this$0");
                Function1 onItemClicked = (Function1) this.callback;
                Intrinsics.e(onItemClicked, "$onItemClicked");
                Intrinsics.e(scope, "$this$LazyColumn");
                List list = (T5.x_2) this.state;
                // A null list is treated as empty, so the scope gets a count of zero and no
                // entries instead of a NullPointerException.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                ItemKeySelector keySelector = new ItemKeySelector(1);
                // The count is list.size(), and the same list instance goes to each helper and to
                // MeasurementListContent, so the count and the item content come from one source.
                scope.a(list.size(), new A.i_2(keySelector, 22, list), new H0.a_2(28, list), w4.a_2.w(-632812321, true, new MeasurementListContent(list, savedFragment, onItemClicked)));
                return Unit.INSTANCE;
        }
    }
}
