/*
 * Combines case participant role records for an investigation delivery with a context description
 * and menu data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.core.sl.struct.ContextDescription;
import norvora.util.type.ValueList;

public final class ProviderInvestigationDeliveryClientRoleList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryClientRoleList>
 {
  public ContextDescription contextDtls;

  /**
   * Unlike the other two members, this list is final and typed by its element class, so it cannot
   * be replaced, only filled.
   */
  public final ValueList<CaseParticipantRole_eoFullDetails> dtlsList;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 629432320;

  /**
   * All three members are created here, so none is null on a fresh instance.
   */
  public ProviderInvestigationDeliveryClientRoleList() {
    contextDtls = new ContextDescription();
    dtlsList = new ValueList<CaseParticipantRole_eoFullDetails>(
      CaseParticipantRole_eoFullDetails.class);
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
