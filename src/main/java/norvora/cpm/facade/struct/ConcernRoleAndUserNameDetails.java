package norvora.cpm.facade.struct;

/**
 * this structure holds the concern role ID and a user name
 * 
 */
public final class ConcernRoleAndUserNameDetails extends norvora.util.type.struct.Struct<ConcernRoleAndUserNameDetails>{

  public long concernRoleID = 0;

  public String userName = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=137040931L;

} // struct ConcernRoleAndUserNameDetails
