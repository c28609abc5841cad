package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Hold information related to the referrals.
 */
public final class ReferralListDetails extends Struct<ReferralListDetails> {
  
  /**
   * Every string starts empty, both IDs start at zero, the date is the zero date and delete is off
   * until a row turns it on.
   */
  public ReferralListDetails()  {
    
    this.serviceName = "";
    this.referredBy = "";
    this.referredDate =  Date.kZeroDate;
    this.serviceOfferingID = 0L;
    this.clientDetails = "";
    this.providerName = "";
    this.referredByParticipantRoleID = 0L;
    this.referralID = 0L;
    // These URIs start empty, so a row without an edit or summary link carries an empty string
    // rather than null.
    this.editURI = "";
    this.listSummaryURI = "";
    this.deleteEnabledInd = false;
  }
  
  
  
  /**
   * Holds the name of the service.
   */
  public String serviceName;
  
  /**
   * Holds who made the referral.
   */
  public String referredBy;
  
  /**
   * holds the date of the referral.
   */
  public Date referredDate;
  
  /**
   * Holds the service offering id of the provider.
   */
  public long serviceOfferingID;
  
  /**
   * Details of the client.
   */
  public String clientDetails;
  
  /**
   * provider name.
   */
  public String providerName;
  
  /**
   * reffered by participant roleID.
   */
  public long referredByParticipantRoleID;
  
  /**
   * referral id.
   */
  public long referralID;
  
  /**
   * suggested edit URI for this referral
   */
  public String editURI;
  
  /**
   * URI to be used to mark the referral for deletion or re-open the referral
   */
  public String listSummaryURI;
  
  /**
   * Indicates if a delete link applies to this item
   */
  public boolean deleteEnabledInd;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1366849565L;
} //end class ReferralListDetails
