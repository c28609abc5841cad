package norvora.cpm.facade.struct;

/**
 * This structure holds the details for updating the referral
 * details
 */
public final class UpdateReferralDetails extends
  norvora.util.type.struct.Struct <UpdateReferralDetails>{

  /**
   * Concatenated string of primitives
   */
  public String clientStringList = "";

  /**
   * Referred by logged on user indicator
   */
  public boolean referredByLoggedOnUserInd = false;

  /**
   * ReferralContextDescription details
   */
  public ReferralContextDescription context = new ReferralContextDescription();

  /**
   * ProviderReferralRoleDetails details
   */
  public ProviderReferralRoleDetails providerReferralRoleDetails = new ProviderReferralRoleDetails();

  /**
   * Referral details
   */
  public norvora.cpm.sl.struct.ReferralDtls referralDtls = new norvora.cpm.sl.struct.ReferralDtls();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -2142633048L;
}
