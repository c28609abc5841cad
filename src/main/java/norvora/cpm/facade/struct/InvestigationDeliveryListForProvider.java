package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for a list of {@link ProviderInvestigationDetails}
 */
public final class InvestigationDeliveryListForProvider
  extends Struct<InvestigationDeliveryListForProvider> {

  /** The investigation details for the provider. */
  public final ValueList<ProviderInvestigationDetails> providerInvestigationDetails =
    new ValueList<ProviderInvestigationDetails>(
      ProviderInvestigationDetails.class);

  /**
   * The list is final and starts empty; investigation entries are added to it rather than
   * replacing it.
   */
  private static final long serialVersionUID = -2070790809L;
}
