/*
 * Holds one service authorization record: its serviceAuthorizationID, the concern role, case and
 * case participant role it belongs to, a referenceNo, a creationDate and a recordStatus.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorization Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationDtls
  extends Struct<ServiceAuthorizationDtls> {

  /**
   * Strings start empty and creationDate starts at Date.kZeroDate, so unset fields are never null.
   */
  public ServiceAuthorizationDtls() {
  }

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  /**
   * concernRoleID
   */
  public long concernRoleID;

  /**
   * caseID
   */
  public long caseID;

  /**
   * caseParticipantRoleID
   */
  public long caseParticipantRoleID;

  /**
   * referenceNo
   */
  public String referenceNo = "";

  /**
   * creationDate
   */
  public Date creationDate = Date.kZeroDate;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  private static final long serialVersionUID = -256840592L;

}
