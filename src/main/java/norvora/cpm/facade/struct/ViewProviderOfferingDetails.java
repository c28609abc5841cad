/*
 * Holds a provider offering record with its service offering name and six lists of place limit and
 * rate rows. The rows are split into contract, non-contract and general entries.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderOfferingDetails extends norvora.util.type.struct.Struct<ViewProviderOfferingDetails>{

  public String serviceOfferingName = "";

  /**
   * Each list field is final and built with its element class. Callers add rows to the existing
   * list, because assigning a new one will not compile.
   */
  public final norvora.util.type.ValueList<ProviderOfferingPlaceLimitDetailsForContracts> placeLimitDetailsForContractList = new norvora.util.type.ValueList<ProviderOfferingPlaceLimitDetailsForContracts>(ProviderOfferingPlaceLimitDetailsForContracts.class);
  public final norvora.util.type.ValueList<ProviderOfferingPlaceLimitDetailsForNonContracts> placeLimitDetailsForNonContractList = new norvora.util.type.ValueList<ProviderOfferingPlaceLimitDetailsForNonContracts>(ProviderOfferingPlaceLimitDetailsForNonContracts.class);

  public norvora.cpm.sl.entity.struct.ProviderOfferingDtls providerOfferingDtls = new norvora.cpm.sl.entity.struct.ProviderOfferingDtls();

  /**
   * Holds entity-layer place limit records, beside the two facade lists above that split place
   * limits into contract and non-contract entries.
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls> providerOfferingPlaceLimitDtlsList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls>(norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls.class);

  public final norvora.util.type.ValueList<ProviderOfferingRateDetailsForContracts> providerOfferingRateDetailsForContractList = new norvora.util.type.ValueList<ProviderOfferingRateDetailsForContracts>(ProviderOfferingRateDetailsForContracts.class);

  /**
   * This field name lacks the List suffix its sibling lists use, so any reference to it must use
   * the name exactly as spelled.
   */
  public final norvora.util.type.ValueList<ProviderOfferingRateDetailsForNonContracts> providerOfferingRateDetailsForNonContracts = new norvora.util.type.ValueList<ProviderOfferingRateDetailsForNonContracts>(ProviderOfferingRateDetailsForNonContracts.class);

  public final norvora.util.type.ValueList<ProviderOfferingRateDetails> providerOfferingRateDetailsList = new norvora.util.type.ValueList<ProviderOfferingRateDetails>(ProviderOfferingRateDetails.class);

  private static final long serialVersionUID = 1867354733l;

}
