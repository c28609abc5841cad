package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;

/**
 * The offering details struct is created eagerly, and the text fields default to empty strings.
 */
public final class ProviderOfferingInformation extends norvora.util.type.struct.Struct<ProviderOfferingInformation>  {
  /**
   * Provider Offering Intake Procedure Information
   */
  public String intakeProcedureInfo = "";

  /**
   * Provider offering eligibility information
   */
  public String eligibilityInfo = "";

  /**
   * Provider Offering Client Fee Information
   */
  public String clientFeeInfo = "";

  /**
   * Documents required information
   */
  public String documentsRequiredInfo = "";

  /**
   * Details of the basic attributes of a provider offering
   */
  public ProviderOfferingDtls providerOfferingDtls = new ProviderOfferingDtls();

/**
 * Java serialization checks this value, so changing it breaks older serialized data.
 */
private static final long serialVersionUID = -1838342365L;
}
