/*
 * Describes one request: identifiers, status, category and type strings, creation and submission
 * dates, owner and provider references, and a version number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class RequestDetails extends Struct<RequestDetails>{


  public long requestID = 0L;


  public String requestStatus = "";


  public String requestCategory = "";


  public String requestType = "";


  /**
   * Both dates start as Date.kZeroDate rather than null, so an unassigned date is that constant,
   * not a null reference.
   */
  public Date dateCreated = Date.kZeroDate;


  public Date dateSubmitted = Date.kZeroDate;


  public long ownerConcernRoleID = 0L;


  public String createdBy = "";


  public String name = "";


  public String providerRefNumber = "";


  public long providerConcernRoleID = 0L;


  public String pageContextDescription = "";


  public int versionNo = 0;
  private static final long serialVersionUID = 935808462L;

}
