package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ReferralDtls;
import norvora.util.type.struct.Struct;

/**
 * Details of a refferal which are returned while viewing a referral.
 */
public final class ReferralDetails extends Struct<ReferralDetails> {
  
  /**
   * The flag starts false, the client string starts empty and each nested structure is created, so
   * no part of a new instance is null.
   */
  public ReferralDetails()  {
    
    this.loggedOnUserOwnerInd = false;
    this.clientStringList = "";
    this.context = new ReferralContextDescription();
    this.providerReferralRoleDetails = new ProviderReferralRoleDetails();
    this.referralDtls = new ReferralDtls();
    this.referralLinkDetails = new ReferralLinkDetails();
    this.serviceReferralRoleDetails = new ServiceReferralRoleDetails();
  }
  
  
  
  /**
   * Logged On user ownes this referral Indicator
   */
  public boolean loggedOnUserOwnerInd;
  
  /**
   * string list for the clients selectable or not
   */
  public String clientStringList;
  
  /**
   * The referral context.
   */
  public ReferralContextDescription context;
  
  /**
   * provider Referral Role Details
   */
  public ProviderReferralRoleDetails providerReferralRoleDetails;
  
  /**
   * Referral details
   */
  public ReferralDtls referralDtls;
  
  /**
   * referral link details
   */
  public ReferralLinkDetails referralLinkDetails;
  
  /**
   * service Referral Role Details
   */
  public ServiceReferralRoleDetails serviceReferralRoleDetails;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1142314094L;
} //end class ReferralDetails
