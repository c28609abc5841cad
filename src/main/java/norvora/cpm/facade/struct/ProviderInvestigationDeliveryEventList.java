/*
 * Carries investigation delivery events alongside a context description and menu data. Each member
 * is created in the constructor, so a new instance does not start with a null context, list or
 * menu.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICProductDeliveryEventDetailsList;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryEventList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryEventList>
 {
  public ContextDescription contextDtls;

  public ICProductDeliveryEventDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -1712197790;

  public ProviderInvestigationDeliveryEventList() {
    contextDtls = new ContextDescription();
    dtlsList = new ICProductDeliveryEventDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
