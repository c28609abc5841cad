package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * One service authorization line item as shown on listing pages. Units authorized, maximum units
 * and total cost are held as text, while remainingUints is an int, so arithmetic on the text
 * fields needs parsing first.
 */
public final class ServiceAuthorizationLineItemDetails extends
    norvora.util.type.struct.Struct<ServiceAuthorizationLineItemDetails> {

  /** The ID of the service authorization line item. */
  public long ServiceAuthorizationLineItemID = 0;

  /** The display name of the rendered service. */
  public String serviceName = "";

  /** The number of units authorized for this entry. */
  public String unitsAuthorized = "";

  /** The date this authorization entry was added. */
  public Date dateAdded = Date.kZeroDate;

  /** The derived remaining units in this authorization entry. */
  public int remainingUints = 0;

  /** The start date of this authorization entry. */
  public Date fromDate = Date.kZeroDate;

  /** The end date of this authorization entry. */
  public Date toDate = Date.kZeroDate;

  /** The unit amount for a single unit of service authorized. */
  public Money unitAmount = Money.kZeroMoney;

  /** The authorization entry status. */
  public String status = "";

  /** Maximum units of the service which can be authorized in this entry. */
  public String maximumUnits = "";

  /** The maximum units frequency. */
  public String maximumUnitFrequency = "";

  /** The providers name. */
  public String providerName = "";

  /** This indicates if units in this authorization entry are a fixed amount. */
  public boolean unitsAmountFixedInd = false;

  /** The providerID whom following service entry is being authorized for. */
  public long providerID = 0;

  /** The ID of the rendered service. */
  public long serviceID = 0;

  /** The ID of the service authorization. */
  public long serviceAuthorizationID = 0;

  /** The total cost for this entry. */
  public String totalCost = "";

  /** The nominee reference. */
  public String nomineeReference = "";

  /** The nominee identification. */
  public long nomineeID = 0;

  /** The nominee name. */
  public String nomineeName = "";

  /** The provider type. */
  public String providerType = "";

  /**
   * Until populated, IDs are zero, money is Money.kZeroMoney and dates are Date.kZeroDate, never
   * null.
   */
  private static final long serialVersionUID = -820168280L;

}
