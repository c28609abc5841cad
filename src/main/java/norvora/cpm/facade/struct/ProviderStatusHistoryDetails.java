package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.util.type.struct.Struct;

/**
 *   This structure result will hold the Provider Status History details
 */
public final class ProviderStatusHistoryDetails extends
Struct<ProviderStatusHistoryDetails> {

  /** The user full name*/
  public String userFullName = "";

  /** Provider Status History details  */
  public ProviderStatusHistoryDtls providerStatusHistoryDetails = new ProviderStatusHistoryDtls();
  /**serial version uid*/
  private static final long serialVersionUID = -418283004L;
}
