package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of Requests
 *
 */
public final class RequestSummaryAndVersionDetails extends  Struct<RequestSummaryAndVersionDetails>{
  /**
   * Dates default to the zero date rather than null, so a request that was never submitted shows
   * the zero date.
   */
  private static final long serialVersionUID = -1796539431L;
 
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
 
  /**  True if the request selected would the subject of an 'create new version' 
   * operation, otherwise false. **/
  public boolean editIndicator = false;  
 
  /**  True if the request selected would the subject of a 'submit'
   *  operation, otherwise false. **/
  public boolean submitIndicator = false; 
 
  /**  True if the request selected would the subject of a 'cancel'
   * operation, otherwise false. **/
  public boolean cancelIndicator = false;
 
  /**  indicates a New line item can be added  */
  public boolean newLineItemIndicator = false;
  
 
}
