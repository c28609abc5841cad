package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.SOTemplateDetails;
import norvora.util.type.struct.Struct;

/**
 * Holds information used for a Provider Referral document template.
 *
 */
public final class ProviderReferralTemplateDetails extends Struct<ProviderReferralTemplateDetails> {
  /** Indicates whether template is referred by a provider or not */
  public boolean providerReferralTemplateInd = false;

  /** Template record ID */
  public long templateLinkID = 0L;

  /** Template record version number */
  public int versionNo = 0;

  /** Template type */
  public String templateType = "";

  /** Template details */
  public SOTemplateDetails templateDetails = new SOTemplateDetails();
  /**serial version uid*/
  private static final long serialVersionUID = -1561768397L;
}
