package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * For ViewUtilizationContractAllDetails use case. 
 */
public final class ViewUtilizationContractDetails extends norvora.util.type.struct.Struct<ViewUtilizationContractDetails> {

  /**
   * The list of providers.
   */
  public ProviderDetailsList providerDetailsList = new ProviderDetailsList();;

  /**
   * The provider group associates.
   */
  public final ValueList<ProviderGroupAssociateDtls> providerGroupAssociateDtls = new ValueList<ProviderGroupAssociateDtls>(
    ProviderGroupAssociateDtls.class);

  /**
   * The provider group associates in tabbed form.
   */
  public ProviderGroupAssociateTabbedList providerGroupAssociateTabbedList = new ProviderGroupAssociateTabbedList();;

  /**
   * The contract contacts.
   */
  public ViewContractContactDetailsList viewContractContactDetailsList = new ViewContractContactDetailsList();;

  /**
   * The utilization contract details.
   */
  public ViewUtilizationContractDtls viewUtilizationContractDtls = new ViewUtilizationContractDtls();;

  /**
   * The contract provider offerings.
   */
  public ViewUtilizationProviderOfferingDetailsList viewUtilizationProviderOfferingDetailsList =
    new ViewUtilizationProviderOfferingDetailsList();;

  /**
   * Default constructor
   */
  public ViewUtilizationContractDetails() {
  }

  /**
   * Fixed serial version identifier. The associate list is final and is filled in place, while the
   * other list wrappers are plain fields that start as empty instances.
   */
  private static final long serialVersionUID = 1368501719L;

}
