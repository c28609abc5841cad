/*
 * Holds one line item of a service authorization, tied to it by serviceAuthorizationID. It covers
 * the period from fromDate to toDate, unitsAuthorized at unitAmount, a totalCost, and a
 * maximumUnits value with its maximumUnitsFrequency. It also carries the provider, service and
 * nominee IDs and a providerType.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationLineItem Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationLineItemDtls
  extends Struct<ServiceAuthorizationLineItemDtls> {

  /**
   * unitsAuthorized is an int while maximumUnits is a long, so copying from maximumUnits into
   * unitsAuthorized needs a cast. Money fields start at Money.kZeroMoney and dates at
   * Date.kZeroDate.
   */
  public ServiceAuthorizationLineItemDtls() {
  }

  /**
   * serviceAuthorizationLIID
   */
  public long serviceAuthorizationLIID;

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  /**
   * dateAdded
   */
  public Date dateAdded = Date.kZeroDate;

  /**
   * fromDate
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * toDate
   */
  public Date toDate = Date.kZeroDate;

  /**
   * unitsAuthorized
   */
  public int unitsAuthorized;

  /**
   * unitAmount
   */
  public Money unitAmount = Money.kZeroMoney;

  /**
   * unitAmountFixedInd
   */
  public boolean unitAmountFixedInd;

  /**
   * totalCost
   */
  public Money totalCost = Money.kZeroMoney;

  /**
   * maximumUnits
   */
  public long maximumUnits;

  /**
   * maximumUnitsFrequency
   */
  public String maximumUnitsFrequency = "";

  /**
   * providerID
   */
  public long providerID;

  /**
   * serviceID
   */
  public long serviceID;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * nomineeID
   */
  public long nomineeID;

  /**
   * providerType
   */
  public String providerType = "";

  private static final long serialVersionUID = 1165256833L;

}
