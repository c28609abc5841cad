package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * List of contract provider offerings.
 * Linked Entities: norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetails
 */
public final class ViewUtilizationProviderOfferingDetailsList extends norvora.util.type.struct.Struct<ViewUtilizationProviderOfferingDetailsList> {

  /**
   * Contract provider offerings.
   * @param viewUtilizationProviderOfferingDetails
   * Linked Entities: norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetails.
   */
  public final ValueList<ViewUtilizationProviderOfferingDetails> viewUtilizationProviderOfferingDetails =
    new ValueList<ViewUtilizationProviderOfferingDetails>(
      ViewUtilizationProviderOfferingDetails.class);

  /**
   * Default constructor
   */
  public ViewUtilizationProviderOfferingDetailsList() {
  }

  /**
   * Fixed serial version identifier. The list is final and initially empty; callers append
   * offerings to it rather than replacing it.
   */
  private static final long serialVersionUID = 334557378L;

}
