/*
 * Records one history entry for a serviceAuthorizationLIID. It holds when the entry changed
 * (dateTimeChanged) and why (modificationReason), along with the fromDate, toDate,
 * unitsAuthorized, unitAmount, unitAmountFixedInd and status values. It also records who created
 * and who last updated the entry, and when. Most of these fields have the same names and types as
 * fields of ServiceAuthorizationLineItemDtls.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationLIHistory Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationLIHistoryDtls
  extends Struct<ServiceAuthorizationLIHistoryDtls> {

  /**
   * Dates, date-times and money start at their kZero constants and strings start empty, so a fresh
   * instance has no null fields; unitsAuthorized starts at 0 and unitAmountFixedInd starts false.
   */
  public ServiceAuthorizationLIHistoryDtls() {
  }

  /**
   * serviceAuthLIHistoryID
   */
  public long serviceAuthLIHistoryID;

  /**
   * serviceAuthorizationLIID
   */
  public long serviceAuthorizationLIID;

  /**
   * dateTimeChanged
   */
  public DateTime dateTimeChanged = DateTime.kZeroDateTime;

  /**
   * modificationReason
   */
  public String modificationReason = "";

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
   * status
   */
  public String status = "";

  /**
   * createdBy
   */
  public String createdBy = "";

  /**
   * createdOn
   */
  public DateTime createdOn = DateTime.kZeroDateTime;

  /**
   * lastUpdatedBy
   */
  public String lastUpdatedBy = "";

  /**
   * lastUpdatedOn
   */
  public DateTime lastUpdatedOn = DateTime.kZeroDateTime;

  private static final long serialVersionUID = 1611010473L;

}
