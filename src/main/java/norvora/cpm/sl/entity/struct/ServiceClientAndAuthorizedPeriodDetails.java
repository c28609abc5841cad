/*
 * Carries a serviceID, caseID and clientID with an authorizedFrom to authorizedTo period and a
 * recordStatus; these are the fields of ServiceClientAndCaseDetails plus the two dates.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * ServiceClientAndAuthorizedPeriod Entity Data Structure.
 * 
 */
public final class ServiceClientAndAuthorizedPeriodDetails
  extends Struct<ServiceClientAndAuthorizedPeriodDetails> {

  /**
   * Both dates start at Date.kZeroDate and recordStatus starts as an empty string.
   */
  public ServiceClientAndAuthorizedPeriodDetails() {
  }

  /**
   * serviceID
   */
  public long serviceID;

  /**
   * authorizedFrom
   */
  public Date authorizedFrom = Date.kZeroDate;

  /**
   * authorizedTo
   */
  public Date authorizedTo = Date.kZeroDate;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * caseID
   */
  public long caseID;

  /**
   * clientID
   */
  public long clientID;

  private static final long serialVersionUID = 336808976L;

}
