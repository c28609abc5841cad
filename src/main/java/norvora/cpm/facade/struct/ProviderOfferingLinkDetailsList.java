package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * The list field is final, so callers change its contents but can never replace it.
 */
public final class ProviderOfferingLinkDetailsList extends norvora.util.type.struct.Struct<ProviderOfferingLinkDetailsList>  {

  /**
   * List of details of a link between a provider and service offerings.
   */
  public final ValueList<ProviderOfferingLinkDetails> details = new ValueList<>(norvora.cpm.facade.struct.ProviderOfferingLinkDetails.class);

/**
 * Changing this value makes previously serialized instances unreadable.
 */
private static final long serialVersionUID = 1532359472L;
}
