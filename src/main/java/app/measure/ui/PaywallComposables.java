package app.measure.ui;

/**
 * One shared instance wrapping PurchaseButtonLabel.INSTANCE, created when the class loads.
 */
public abstract class PaywallComposables {

  // Composable lambda holding the purchase button's label.
  public static final P.a_2 purchaseLabel =
    w4.a_2.w(740915079, false, PurchaseButtonLabel.INSTANCE);
}
