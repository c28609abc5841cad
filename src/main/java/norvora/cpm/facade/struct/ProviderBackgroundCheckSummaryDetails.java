package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Summary of a provider background check and its failure reasons.
 */
public final class ProviderBackgroundCheckSummaryDetails extends
  Struct<ProviderBackgroundCheckSummaryDetails> {

  /**
   * Provider Background Check Failure Reasons
   */
  public BackgroundCheckFailureReasonsList backgroundCheckFailureReasonsList =
    new BackgroundCheckFailureReasonsList();

  /**
   * Provider Background Check Details
   */
  public ProviderBackgroundCheckDetails providerBackgroundCheckDetails =
    new ProviderBackgroundCheckDetails();

  /**
   * Both nested structs start as new instances, never null.
   */
  private final static long serialVersionUID = 809518995L;

}
