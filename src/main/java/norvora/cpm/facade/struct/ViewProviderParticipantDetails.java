/*
 * One provider participant row: concern role ID, name, type, from and to dates, record status,
 * concern role type and version number. Both dates start at the zero date.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderParticipantDetails extends norvora.util.type.struct.Struct<ViewProviderParticipantDetails>{

  public long concernRoleID = 0l;

  public String name = "";

  public String type = "";

  public norvora.util.type.Date from = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date to = norvora.util.type.Date.kZeroDate;

  public String recordStatus = "";

  public String concernRoleType = "";

  public int versionNo = 0;

  private static final long serialVersionUID = 2005352398l;

}
