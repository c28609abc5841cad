/*
 * One provider member row: member concern role ID, name, role and position, a from/to date range,
 * record status, concern role type and version number.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderMemberDetails extends norvora.util.type.struct.Struct<ViewProviderMemberDetails>{

  public long memberConcernRoleID = 0l;

  public String name = "";

  public String role = "";

  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;

  public String recordStatus = "";

  public String concernRoleType = "";

  public int versionNo = 0;

  public String position = "";

  private static final long serialVersionUID = -1330571429l;

}
