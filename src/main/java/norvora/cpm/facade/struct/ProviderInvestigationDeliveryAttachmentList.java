/*
 * Packages investigation delivery attachments with a context description and menu data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICProductDeliveryAttachmentDetailsList;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderInvestigationDeliveryAttachmentList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryAttachmentList>
 {
  public ContextDescription contextDtls;

  public ICProductDeliveryAttachmentDetailsList dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 723456551;

  public ProviderInvestigationDeliveryAttachmentList() {
    // Every nested struct is built here, so a new instance carries three non-null members ready to
    // fill.
    contextDtls = new ContextDescription();
    dtlsList = new ICProductDeliveryAttachmentDetailsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
