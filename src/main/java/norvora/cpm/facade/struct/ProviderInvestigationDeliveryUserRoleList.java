/*
 * Gathers case user roles for an investigation delivery with a context description, informational
 * messages and menu data.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.sl.struct.CaseUserRoleDetails;
import norvora.core.sl.struct.ContextDescription;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;

public final class ProviderInvestigationDeliveryUserRoleList extends
  norvora.util.type.struct.Struct<ProviderInvestigationDeliveryUserRoleList>
 {
  public ContextDescription contextDtls;

  /**
   * Final and typed by its element class, so the list is always present and is filled, never
   * replaced.
   */
  public final ValueList<CaseUserRoleDetails> dtlsList;

  public InformationalMsgDtlsList informationalDtls;

  public InvestigationDeliveryMenuDataDetails menuDtls;

  private static final long serialVersionUID = 1523932045;

  /**
   * All four members are created here, so a fresh instance holds no null member.
   */
  public ProviderInvestigationDeliveryUserRoleList() {
    contextDtls = new ContextDescription();
    dtlsList = new ValueList<CaseUserRoleDetails>(CaseUserRoleDetails.class);
    informationalDtls = new InformationalMsgDtlsList();
    menuDtls = new InvestigationDeliveryMenuDataDetails();
  }
}
