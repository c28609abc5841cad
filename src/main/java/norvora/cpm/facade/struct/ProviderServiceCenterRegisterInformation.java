package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * ProviderServiceCenterRegisterInformation.
 *
 */
public final class ProviderServiceCenterRegisterInformation extends
Struct<ProviderServiceCenterRegisterInformation> {
  /** areas served information */
  public String areasServedInformation = "";

  /** Client information */
  public String clientInformation = "";

  /** Areas served information text ID*/
  public long areasServedInfoTextID = 0L;

  /** Client Information text ID*/
  public long clientInfoTextID = 0L;

  /** providerServiceCenterRegisterDetails */
  public ProviderServiceCenterRegisterDetails providerServiceCenterRegisterDetails = new ProviderServiceCenterRegisterDetails();
  /**serial version uid*/
  private static final long serialVersionUID = 2039283216L;
}
