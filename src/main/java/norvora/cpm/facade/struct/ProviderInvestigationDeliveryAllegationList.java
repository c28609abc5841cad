/*
 * Groups an allegation list for an investigation delivery with a context description and menu
 * data. All three members are created in the constructor, so callers fill them in place rather
 * than assign new ones.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.AllegationDetailsList;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryAllegationList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryAllegationList>
 {
  public ContextDescription contextDtls;

  public AllegationDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -197081961;

  public ProviderInvestigationDeliveryAllegationList() {
    contextDtls = new ContextDescription();
    dtlsList = new AllegationDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
