package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ProviderGroupAssociateDetailsList;
import norvora.util.type.struct.Struct;

/**
 * Details of provider group associates
 *
 */
public final class ProviderGroupDetails
  extends Struct<ProviderGroupDetails> {

  // The page context description
  public String pageContextDescription = "";
  // The provider group participant details
  public ProviderGroupAssociateDetailsList dtls = new ProviderGroupAssociateDetailsList();
  /**
   * The description is empty and the associate list is non-null by default. Keep the serialization
   * version fixed.
   */
  private final static long serialVersionUID = -114563344L;
}
