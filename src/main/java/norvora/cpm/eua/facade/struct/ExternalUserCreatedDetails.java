package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the details of an external user that
 * has been created
 * 
 */
public final class ExternalUserCreatedDetails
  extends Struct<ExternalUserCreatedDetails> {

  /**
   * A blank username and a zero concern role ID are the unset state.
   */
  public String username      = "";
  public long   concernRoleID = 0L;
  /**
   * This value equals the serialVersionUID of ExternalMemberCreationDetails; keep each one stable
   * when editing either class.
   */
  private final static long serialVersionUID = -276632772L;
}
