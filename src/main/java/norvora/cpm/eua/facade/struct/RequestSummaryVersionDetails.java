package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of Requests
 * 
 */
public final class RequestSummaryVersionDetails extends  Struct<RequestSummaryVersionDetails>{
  /**
   * These are the summary fields plus a version number and a page description, without the
   * operation flags of RequestSummaryAndVersionDetails.
   */
  private static final long serialVersionUID = 967553787L;
 
  /** The type of the request **/
  public String requestType = "";
 
  /** The date on which the request was created **/
  public Date dateCreated = Date.kZeroDate;
 
  /** The date on which request was submitted  **/
  public Date dateSubmitted = Date.kZeroDate;
 
  /** The current status of the request  **/
  public String status = "";
 
  /** The unique identificatin of the request  **/
  public long requestID = 0;
 
  /** The category of the request  **/
  public String requestCategory = "";
 
  /** Concern Role identifier **/
  public long concernRoleID = 0;
 
  /** The version number of the request  **/
  public int versionNo = 0;   
 
  /**  The page context description **/
  public String pageContextDescription = "";
 
 
}
