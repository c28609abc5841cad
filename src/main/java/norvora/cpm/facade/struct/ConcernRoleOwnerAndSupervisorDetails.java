package norvora.cpm.facade.struct;

/**
 * this structure holds the concern role ID, owner and supervisors full names
 * 
 */
public final class ConcernRoleOwnerAndSupervisorDetails extends norvora.util.type.struct.Struct<ConcernRoleOwnerAndSupervisorDetails>{

  public long concernRoleID = 0;

  public String ownerName = "";

  public String supervisorName = "";

  /**
   * Owner and supervisor are full display names, not user names; fixed serialization version.
   */
  private static final long serialVersionUID=-194344766L;

} // struct ConcernRoleOwnerAndSupervisorDetails
