package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to return the External (i.e. Original Provider or
 * Member ID whereby the RoleID at index 0 is the Original External
 * (System.getProperty("norvora.participantpanel.externalparticipantidtype")) 
 * Role ID.)
 *  
 */
public final class ExternalParticipantIDAppCode
  extends Struct<ExternalParticipantIDAppCode> {

  /**
   * Each field defaults to empty or zero, so an unset result returns blank codes and role ID 0.
   */
  public String applicationCode  = "";
  public long   participantRoleID = 0L;
  public String concernRoleType  = "";
  /**
   * Fixed serialization version; keep it stable.
   */
  private final static long serialVersionUID = 1346400170L;
}
