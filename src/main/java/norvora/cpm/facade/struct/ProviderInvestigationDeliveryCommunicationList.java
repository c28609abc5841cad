/*
 * Holds the communications for an investigation delivery together with a context description and
 * menu data. The constructor builds all three objects, so a fresh instance has no null member and
 * callers fill them in place.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.CommunicationDetailsList;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryCommunicationList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryCommunicationList>
 {
  public ContextDescription contextDtls;

  public CommunicationDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -1004593100;

  public ProviderInvestigationDeliveryCommunicationList() {
    contextDtls = new ContextDescription();
    dtlsList = new CommunicationDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
