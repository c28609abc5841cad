package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The summary details of a request.
 * This struct is used in the summary list view of a request.
 * 
 */
public final class RequestSummaryDetails extends  Struct<RequestSummaryDetails>{
  /**
   * Unlike the version variants, this struct has no version number or page description, so it
   * cannot identify a particular request version.
   */
  private static final long serialVersionUID = -1912613108L;
 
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
 
 
}
