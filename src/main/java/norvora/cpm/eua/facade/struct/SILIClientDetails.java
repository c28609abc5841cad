package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A struct class containing details of a Clients who was in the
 * original SILI to be corrected. 
 */
public final class SILIClientDetails extends  Struct<SILIClientDetails>{
  /**
   * All IDs default to zero and the date of birth to the zero date, so an unset value is zero
   * rather than null.
   */
  private static final long serialVersionUID = 2103088825L;

  /** The SILIClient Id  */
  public long siliClientID = 0;

  /** The Service Invoice Line Item Id  */
  public long serviceInvoiceLineItemID = 0;
 
  /** The Client reference number */
  public String clientReferenceNo = "";
 
  /** The Client ID */
  public long clientID = 0;
 
  /** The Client first name */
  public String clientFirstName = "";
 
  /** The Client last name **/
  public String clientLastName = "";
 
  /** The Client date of birth  **/
  public Date clientDOB = Date.kZeroDate;    
 
  /** The SILI Correction ID  **/
  public long siliCorrectionID = 0;
 
  /** The SILI Correction Client ID  **/
  public long siliCorrectionClientID = 0;
 
}
