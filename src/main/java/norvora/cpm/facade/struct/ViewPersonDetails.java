/*
 * Describes one concern role in a list view: its ID, name, type, record status, start date and
 * version number, plus a provider party ID, page context text and informational messages.
 */
package norvora.cpm.facade.struct;

public final class ViewPersonDetails extends norvora.util.type.struct.Struct<ViewPersonDetails>{

  public long concernRoleID = 0l;

  public String name = "";

  public norvora.util.type.Date from = norvora.util.type.Date.kZeroDate;

  public String recordStatus = "";

  public String concernRoleType = "";

  public int versionNo = 0;

  public long providerPartyID = 0l;

  public String pageContextDescription = "";

  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsOpt = new norvora.core.struct.InformationalMsgDtlsList();

  private static final long serialVersionUID = 218087224l;

}
