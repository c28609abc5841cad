package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the details of a Member that has
 * been enrolled in the application
 * 
 */
public final class ExternalMemberCreationDetails
  extends Struct<ExternalMemberCreationDetails> {

  /**
   * Both fields start empty: a blank username and a zero concern role ID until they are filled in.
   */
  public String username      = "";
  public long   concernRoleID = 0L;
  /**
   * This value equals the serialVersionUID of ExternalUserCreatedDetails; keep each one stable
   * when editing either class.
   */
  private final static long serialVersionUID = -276632772L;
}
