package norvora.cpm.facade.struct;

/**
 * Represents a data record for carelink case case roles
 * 
 * 
 */
public final class CaseRoleUserDetails extends norvora.util.type.struct.Struct<CaseRoleUserDetails>{

  /**
   * Login user name; fullname below holds the display name. Both default to empty strings.
   */
  public String username = "";

  public String fullname = "";

  private static final long serialVersionUID=-552084634L;

} // struct CaseRoleUserDetails
