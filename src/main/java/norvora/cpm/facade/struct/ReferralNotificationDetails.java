/*
 * Holds notification settings, one flag and one message text for the client and likewise for the
 * provider.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * stores ReferralNotificationDetails
 */
public final class ReferralNotificationDetails extends Struct<ReferralNotificationDetails> {
  
  public ReferralNotificationDetails()  {
    
    // Both automatic notifications start switched off and both texts start empty rather than null,
    // so a fresh instance asks for no notification.
    this.notifyClientAutomatically = false;
    this.notifyProviderAutomatically = false;
    this.clientNotificationText = "";
    this.providerNotificationText = "";
  }
  
  
  
  /**
   * notifyClientAutomatically
   */
  public boolean notifyClientAutomatically;
  
  /**
   * notifyProviderAutomatically
   */
  public boolean notifyProviderAutomatically;
  
  /**
   * clientNotificationText
   */
  public String clientNotificationText;
  
  /**
   * providerNotificationText
   */
  public String providerNotificationText;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -230170026L;
} //end class ReferralNotificationDetails
