package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * One entry of a line item's change history, holding the values set by one modification; here
 * unitsAuthorized is an int, unlike the text field in line item details.
 */
public final class ServiceAuthorizationLineItemStatusHistory extends
    norvora.util.type.struct.Struct<ServiceAuthorizationLineItemStatusHistory> {

  /** The date/time the service authorization line item was changed. */
  public DateTime dateTimeChanged = DateTime.kZeroDateTime;

  /** The modification reason of the change. */
  public String modificationReason = "";

  /** The units authorized in the modification. */
  public int unitsAuthorized = 0;

  /** The unit amount in the modification. */
  public Money unitAmount = Money.kZeroMoney;

  /** The service authorization line item from date in the modification. */
  public Date fromDate = Date.kZeroDate;

  /** The service authorization line item to date in the modification. */
  public Date toDate = Date.kZeroDate;

  private static final long serialVersionUID = -187356465L;

}
