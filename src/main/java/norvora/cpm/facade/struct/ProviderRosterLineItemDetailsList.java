/*
 * Wraps a list of roster line item details so it moves as a single struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ProviderRosterLineItemDetailsList extends Struct<ProviderRosterLineItemDetailsList> {

  /**
   * Final, so each instance keeps this one list for its lifetime.
   */
  public final ValueList<ProviderRosterLineItemDetails> details = new ValueList<ProviderRosterLineItemDetails>(ProviderRosterLineItemDetails.class);
  /** Serial Version ID*/
  private static final long serialVersionUID = 1345248311L;
}
