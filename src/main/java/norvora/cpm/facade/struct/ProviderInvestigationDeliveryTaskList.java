/*
 * Combines a task search result list for an investigation delivery with a context description and
 * menu data. The constructor creates all three nested objects, so none starts null.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.entity.struct.TaskSearchDetailsList;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryTaskList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryTaskList>
 {
  public ContextDescription contextDtls;

  public TaskSearchDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 857036686;

  public ProviderInvestigationDeliveryTaskList() {
    contextDtls = new ContextDescription();
    dtlsList = new TaskSearchDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
