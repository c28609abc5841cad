package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.util.type.struct.Struct;

/**
 * Details of a provider background check.
 */
public final class ProviderBackgroundCheckDetails extends
  Struct<ProviderBackgroundCheckDetails> {

  /**
   * Provider member name for background check
   */
  public String providerMemberName = "";

  /**
   * Provider background check details
   */
  public ProviderBackgroundCheckDtls providerBackgroundCheckDtls =
    new ProviderBackgroundCheckDtls();

  /**
   * The member name is kept next to the check details and starts as an empty string.
   */
  private final static long serialVersionUID = -781730498L;

}
