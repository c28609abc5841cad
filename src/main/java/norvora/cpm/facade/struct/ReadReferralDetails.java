/*
 * Groups what a referral view needs in one object: display and type flags for the referral's
 * provider, its contact text and IDs, the selected clients, creation values, and nested context,
 * notification-document and referral-detail structs. The no-argument constructor gives each of the
 * seventeen instance fields a non-null starting value, so a caller can fill in only the values it
 * has.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ReferralDtls;
import norvora.util.type.struct.Struct;

/**
 * Referral details
 */
public final class ReadReferralDetails extends Struct<ReadReferralDetails> {
  
  public ReadReferralDetails()  {
    
    // Every boolean indicator starts false, so a flag reads as off until a caller sets it on
    // purpose.
    this.displayProviderTabInd = false;
    // The text fields start as empty strings rather than null, so string calls on an unset value
    // do not throw a NullPointerException.
    this.providerName = "";
    this.providerPhoneNumber = "";
    this.providerEmailAddress = "";
    this.providerAddress = "";
    this.providerRepresentativeInd = false;
    // The long IDs start at 0L, matching the zero default used for the other long keys across
    // these structs.
    this.providerID = 0L;
    this.providerCPMInd = false;
    this.multipleClientsSelectableInd = false;
    this.selectedClients = "";
    this.referredByLoggedOnUserInd = false;
    this.providerServiceOfferingID = 0L;
    this.createdByFullNameOpt = "";
    this.createdOpt = "";
    // The nested structs are built here, so a caller can write straight into their fields, such as
    // context.context, without first checking for null.
    this.context = new ReferralContextDescription();
    this.notificationDocumentDetailsList = new NotificationDocumentDetailsList();
    this.referralDtls = new ReferralDtls();
  }
  
  
  
  /**
   * displayProviderTabInd
   */
  public boolean displayProviderTabInd;
  
  /**
   * providerName
   */
  public String providerName;
  
  /**
   * providerPhoneNumber
   */
  public String providerPhoneNumber;
  
  /**
   * providerEmailAddress
   */
  public String providerEmailAddress;
  
  /**
   * providerAddress
   */
  public String providerAddress;
  
  /**
   * providerRepresentativeInd
   */
  public boolean providerRepresentativeInd;
  
  /**
   * providerID
   */
  public long providerID;
  
  /**
   * providerCPMInd
   */
  public boolean providerCPMInd;
  
  /**
   * multipleClientsSelectableInd
   */
  public boolean multipleClientsSelectableInd;
  
  /**
   * selectedClients
   */
  public String selectedClients;
  
  /**
   * referredByLoggedOnUserInd
   */
  public boolean referredByLoggedOnUserInd;
  
  /**
   * providerServiceOfferingID
   */
  public long providerServiceOfferingID;
  
  /**
   * createdByFullNameOpt
   */
  public String createdByFullNameOpt;
  
  /**
   * createdOpt
   */
  public String createdOpt;
  
  /**
   * The referral context.
   */
  public ReferralContextDescription context;
  
  /**
   * notification Document Details
   */
  public NotificationDocumentDetailsList notificationDocumentDetailsList;
  
  /**
   * referral Details
   */
  public ReferralDtls referralDtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1287875234L;
} //end class ReadReferralDetails
