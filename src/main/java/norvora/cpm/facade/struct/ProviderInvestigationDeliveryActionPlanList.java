/*
 * Assembles action plans for a provider investigation: a context description, the action plan list
 * and the investigation delivery menu data. The constructor creates all three nested objects, so a
 * fresh instance has no null member.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.entity.struct.ActionPlanListDtlsList;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryActionPlanList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryActionPlanList>
 {
  public ContextDescription contextDtls;

  public ActionPlanListDtlsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 1817112912;

  public ProviderInvestigationDeliveryActionPlanList() {
    contextDtls = new ContextDescription();
    dtlsList = new ActionPlanListDtlsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
