/*
 * Holds investigation delivery notes together with a context description and menu data. The
 * constructor creates all three, so callers fill the existing objects instead of assigning new
 * ones.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICProductDeliveryNoteDetailsList;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryNoteList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryNoteList>
 {
  public ContextDescription contextDtls;

  public ICProductDeliveryNoteDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -1042267745;

  public ProviderInvestigationDeliveryNoteList() {
    contextDtls = new ContextDescription();
    dtlsList = new ICProductDeliveryNoteDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
