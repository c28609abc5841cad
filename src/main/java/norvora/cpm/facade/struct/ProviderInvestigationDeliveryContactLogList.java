/*
 * Pairs an investigation delivery's contact log list with its context description and menu data;
 * all three are created in the constructor.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.entity.struct.ContactLogListDtlsList;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryContactLogList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryContactLogList>
 {
  public ContextDescription contextDtls;

  /**
   * Same list type as the contact log list in ProviderIncidentContactLogDetailsList.
   */
  public ContactLogListDtlsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 909606485;

  public ProviderInvestigationDeliveryContactLogList() {
    contextDtls = new ContextDescription();
    dtlsList = new ContactLogListDtlsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
