package norvora.cpm.facade.struct;

/**
 * represents a data list for carelink case case roles
 * 
 * 
 */
public final class CaseRoleUserDetailsList extends norvora.util.type.struct.Struct<CaseRoleUserDetailsList>{

  /**
   * Final list, empty by default; entries are appended and the list itself is never reassigned.
   */
  public final norvora.util.type.ValueList<CaseRoleUserDetails> details = new norvora.util.type.ValueList<CaseRoleUserDetails>(
    CaseRoleUserDetails.class);

  /**
   * Fixed serialization version; keep it unchanged for compatibility.
   */
  private static final long serialVersionUID=308881886L;

} // struct CaseRoleUserDetailsList
