package norvora.cpm.facade.struct;

/**
 * Structure details for updating a provider Party.
 */
public final class UpdateProviderDetails extends
  norvora.util.type.struct.Struct <UpdateProviderDetails>{

  /**
   * Referral ID.
   */
  public long referralID = 0L;

  /**
   * Version Number
   */
  public int versionNo = 0;

  /**
   * Indicates whether ListProviderDetails was performed
   */
  public boolean searchProviderPerformedInd = false;

  /**
   * ListProviderDetailsKey
   */
  public ListProviderDetailsKey listProviderDetailsKey = new ListProviderDetailsKey();

  /**
   * ProviderReferralRoleDetails
   */
  public ProviderReferralRoleDetails providerReferralRoleDetails = new ProviderReferralRoleDetails();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 1011227466L;
}
