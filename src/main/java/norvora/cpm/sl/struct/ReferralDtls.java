/*
 * Holds one referral record: its ID, creation and referral dates, reason, sensitivity, who
 * referred and who created it, the related object's ID and type, client and provider notification
 * texts and flags, follow-up settings, record status and a version number. A new instance holds 0,
 * false, empty strings or kZeroDate in every field.
 */
package norvora.cpm.sl.struct;

public final class ReferralDtls extends norvora.util.type.struct.Struct<ReferralDtls> {
  public long referralID;
  public norvora.util.type.Date creationDate;
  public String reason;
  /**
   * clientContactedProviderInd is a String, while followUpRequiredInd and both notify flags are
   * booleans.
   */
  public String clientContactedProviderInd;
  public boolean notifyClientAutomatically;
  public boolean followUpRequiredInd;
  public String clientNotificationText;
  public String recordStatus;
  public String sensitivity;
  public norvora.util.type.Date referralDate;
  /**
   * followUpWarningDays is held as a String, not as a number.
   */
  public String followUpWarningDays;
  public String referredBy;
  public String providerNotificationText;
  public boolean notifyProviderAutomatically;
  public long relatedObjectID;
  public String relatedObjectType;
  public String createdBy;
  public int versionNo;

  public ReferralDtls() {
    super();
    referralID = 0L;
    creationDate = (norvora.util.type.Date.kZeroDate);
    reason="";
    clientContactedProviderInd="";
    notifyClientAutomatically = false;
    followUpRequiredInd = false;
    clientNotificationText="";
    recordStatus="";
    sensitivity="";
    referralDate = (norvora.util.type.Date.kZeroDate);
    followUpWarningDays="";
    referredBy="";
    providerNotificationText="";
    notifyProviderAutomatically = false;
    relatedObjectID = 0L;
    relatedObjectType="";
    createdBy="";
    versionNo = 0;
  }

  private static final long serialVersionUID = -637126404L;

}
