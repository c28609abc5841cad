package norvora.place.impl;

import norvora.serviceoffering.impl.ServiceOffering;

/**
 * This strategy checks for the service offering associated with this placement,
 * if the service offering requires the payment to be carried out based on
 * invoice, then returns true.
 */
public class PlacementPaymentStrategyImpl implements PlacementPaymentStrategy {

  /**
   * Placement payment strategy, bound to the interface through its ImplementedBy annotation.
   */
  protected PlacementPaymentStrategyImpl() {
    // Protected constructor
  }

  /**
   * This implementation performs the following.
   * <ul>
   * <li>1. Retrieves the <code>ProviderOffering</code> associated with this
   * placement</li>
   * <li>2. Fetches the <code>ServiceOffering</code> associated with the
   * <code>ProviderOffering</code></li>
   * <li>3. Based on the values configured at the <code>ServiceOffering</code>
   * evaluates the <code>Boolean</code> return value
   * </ul>
   * 
   * @param placement
   *          A placement object
   * @return True if invoices are required to make payments and false in other
   *         case
   */
  @Override
  public boolean isPaidAgainstInvoice(Placement placement) {
    // get the Service offering detail from the Placement object
    ServiceOffering serviceOffering = placement.getProviderOffering()
      .getServiceOffering();

    // based on the configuration of Placement Payment Indicator, payment against
    // the placement shall be done.
    if (serviceOffering.getPlacementPaymentInd()) {
      // payment is made against the placement, not against invoices
      return false;
    }

    // payment is made against invoices
    return true;
  }
}
