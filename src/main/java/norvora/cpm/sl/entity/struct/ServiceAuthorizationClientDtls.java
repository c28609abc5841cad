/*
 * Holds one client link of a service authorization as five public long IDs;
 * serviceAuthorizationClientID matches the field in ServiceAuthorizationClientKey, and
 * serviceAuthorizationID matches ServiceAuthorizationClientReadmultiKey.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorizationClient Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationClientDtls
  extends Struct<ServiceAuthorizationClientDtls> {

  /**
   * Every ID starts at 0 until a caller sets it.
   */
  public ServiceAuthorizationClientDtls() {
  }

  /**
   * serviceAuthorizationClientID
   */
  public long serviceAuthorizationClientID;

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  /**
   * caseParticipantRoleID
   */
  public long caseParticipantRoleID;

  /**
   * concernRoleID
   */
  public long concernRoleID;

  /**
   * caseID
   */
  public long caseID;

  private static final long serialVersionUID = 715904169L;

}
