/*
 * Bundles case menu data, a context description and a provider member's view details, so one
 * struct can carry the member view and its surrounding context together.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.CaseMenuData;
import norvora.core.sl.struct.ContextDescription;

public final class ProviderMemberAndContextDetails extends norvora.util.type.struct.Struct<ProviderMemberAndContextDetails>  {
  /**
   * Case Menu Data.
   */
  public CaseMenuData caseMenuData = new CaseMenuData();

  /**
   * Context Description.
   */
  public ContextDescription contextDescription = new ContextDescription();

  /**
   * Provider Member details.
   */
  public ViewProviderMemberDetails providerMemberDetails = new ViewProviderMemberDetails();

/**
 * Java serialization compares this value when reading instances back, so changing it stops older
 * serialized forms from loading.
 */
private static final long serialVersionUID = -799903696L;
}
