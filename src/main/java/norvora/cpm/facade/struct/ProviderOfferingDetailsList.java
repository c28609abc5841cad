package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * A list of service offerings provided by a provider.
 */
public final class ProviderOfferingDetailsList extends norvora.util.type.struct.Struct<ProviderOfferingDetailsList>  {
  /**
   * The on-screen tabs.
   */
  public String currentProviderOfferingTabbedList = "";

  /**
   * List of service offerings.
   */
  public final ValueList<ProviderOfferingDetails> providerOfferingDetails = new ValueList<>(norvora.cpm.facade.struct.ProviderOfferingDetails.class);

/**
 * Changing this value makes previously serialized instances unreadable.
 */
private static final long serialVersionUID = 160131530L;
}
