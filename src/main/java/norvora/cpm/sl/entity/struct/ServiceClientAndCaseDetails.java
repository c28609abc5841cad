/*
 * Carries a serviceID, clientID and caseID with a recordStatus; the three IDs start at 0 and
 * recordStatus starts empty.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceClientAndCase Entity Data Structure.
 * 
 */
public final class ServiceClientAndCaseDetails
  extends Struct<ServiceClientAndCaseDetails> {

  public ServiceClientAndCaseDetails() {
  }

  /**
   * serviceID
   */
  public long serviceID;

  /**
   * clientID
   */
  public long clientID;

  /**
   * caseID
   */
  public long caseID;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  private static final long serialVersionUID = 892631694L;

}
