/*
 * Holds an investigation delivery's status history entries with a context description and menu
 * data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICProductDeliveryStatusHistoryDetails;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;
import norvora.util.type.ValueList;

public final class ProviderInvestigationDeliveryStatusHistoryList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryStatusHistoryList>
 {
  public ContextDescription contextDtls;

  /**
   * A final ValueList built with ICProductDeliveryStatusHistoryDetails.class, so the list exists
   * from construction and only its contents change.
   */
  public final ValueList<ICProductDeliveryStatusHistoryDetails> dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 1128246470;

  /**
   * The other two members are not final but are still created here, so no member starts null.
   */
  public ProviderInvestigationDeliveryStatusHistoryList() {
    contextDtls = new ContextDescription();
    dtlsList = new ValueList<ICProductDeliveryStatusHistoryDetails>(
      ICProductDeliveryStatusHistoryDetails.class);
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
