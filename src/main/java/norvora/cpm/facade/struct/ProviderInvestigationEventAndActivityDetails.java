/*
 * Bundles investigation delivery event and activity details with a context description and menu
 * data. Unlike the list structs beside it, dtls here is a single details object.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryEventAndActivityDetails;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationEventAndActivityDetails extends
  norvora.util.type.struct.Struct<ProviderInvestigationEventAndActivityDetails>
 {
  public ContextDescription contextDtls;

  public InvestigationDeliveryEventAndActivityDetails dtls;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 844618719;

  /**
   * All three are built here, so a fresh instance has no null member.
   */
  public ProviderInvestigationEventAndActivityDetails() {
    contextDtls = new ContextDescription();
    dtls = new InvestigationDeliveryEventAndActivityDetails();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
