package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct contains the User name and the manager name of the provider
 */
public final class CreateParticipantOwnerRoleDetails
  extends
    Struct<CreateParticipantOwnerRoleDetails> {

  // ___________________________________________________________________________
  /**
   * the concernrole id of provider of type <code>CONCERNROLETYPE.PROVIDER</code>
   */
  public long concernRoleID = 0;

  /**
   * name of the user that created the provider
   */
  public String userName = "";

  /**
   * name of the manager of the user that created the provider
   */
  public String managerName = "";

  /**
   * Serialization version for the owner role details. The same number appears on other structs,
   * which is allowed across distinct classes.
   */
  private static final long serialVersionUID = -194344766L;
}
