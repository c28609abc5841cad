package norvora.cpm.sl.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Keys for a record to be accessed and also to return a key of a created record
 */

public final class FinancialNotificationKey
  extends Struct<FinancialNotificationKey> {

  // ___________________________________________________________________________
  /**
   * Event
   */
  public String event = "";

  // ___________________________________________________________________________
  /**
   * Service Invoice line item ID
   */
  public long serviceInvoiceLineItemID = 0;

  // ___________________________________________________________________________
  /**
   * Amount
   */
  public Money amount = Money.kZeroMoney;

  // ___________________________________________________________________________
  /**
   * Provider Roster line item ID
   */
  public long providerRosterLineItemID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1164727765L;

}
