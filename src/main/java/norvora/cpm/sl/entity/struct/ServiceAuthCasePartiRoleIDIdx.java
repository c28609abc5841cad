package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a case participant role ID.
 * 
 */
public final class ServiceAuthCasePartiRoleIDIdx
  extends Struct<ServiceAuthCasePartiRoleIDIdx> {

  /**
   * Leaves caseParticipantRoleID at 0 until set, so a lookup made without filling it searches for
   * 0.
   */
  public ServiceAuthCasePartiRoleIDIdx() {
  }

  /**
   * caseParticipantRoleID
   */

  public long caseParticipantRoleID;

  private static final long serialVersionUID = 999795048L;

}
