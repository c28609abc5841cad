/*
 * Couples a list of investigation deliveries with a provider summary view. Both are built in the
 * constructor, so a new instance has non-null members.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.struct.InvestigationDeliveryDetailsList;

public final class ProviderInvestigationDeliveryList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryList>
 {
  public InvestigationDeliveryDetailsList investigationDeliveryDetailsList;

  /**
   * Same-package type, so it needs no import.
   */
  public ViewProviderSummaryDetails viewProviderSummaryDetails;

  private static final long serialVersionUID = 1472320098;

  public ProviderInvestigationDeliveryList() {
    investigationDeliveryDetailsList = new InvestigationDeliveryDetailsList();
    viewProviderSummaryDetails = new ViewProviderSummaryDetails();
  }
}
