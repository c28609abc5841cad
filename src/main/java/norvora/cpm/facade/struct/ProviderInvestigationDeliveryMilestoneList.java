/*
 * Collects milestone details for an investigation delivery with its context description and menu
 * data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.facade.struct.ListMilestoneForProductDeliveryDetails;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryMilestoneList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryMilestoneList>
 {
  public ContextDescription contextDtls;

  /**
   * Despite the dtlsList name, this holds a ListMilestoneForProductDeliveryDetails struct rather
   * than a ValueList.
   */
  public ListMilestoneForProductDeliveryDetails dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 432982866;

  /**
   * All three members are created here, so none is null on a fresh instance.
   */
  public ProviderInvestigationDeliveryMilestoneList() {
    contextDtls = new ContextDescription();
    dtlsList = new ListMilestoneForProductDeliveryDetails();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
