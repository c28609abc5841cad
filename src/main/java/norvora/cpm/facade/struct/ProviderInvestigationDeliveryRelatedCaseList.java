/*
 * Gathers case relationship records for an investigation delivery with a context description and
 * menu data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICProductDeliveryCaseRelationshipDetails;
import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.ContextDescription;
import norvora.util.type.ValueList;

public final class ProviderInvestigationDeliveryRelatedCaseList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryRelatedCaseList>
 {
  public ContextDescription contextDtls;

  /**
   * A final ValueList typed with its element class: it is created in the constructor and can be
   * filled but never reassigned, while contextDtls and menuDtls are plain fields.
   */
  public final ValueList<ICProductDeliveryCaseRelationshipDetails> dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = -1925853318;

  public ProviderInvestigationDeliveryRelatedCaseList() {
    contextDtls = new ContextDescription();
    dtlsList = new ValueList<ICProductDeliveryCaseRelationshipDetails>(
      ICProductDeliveryCaseRelationshipDetails.class);
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
