package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 *  Captures the reason code and provider concern role ID.
 *
 */
public final class ProviderReasonStatusUpdateDetails extends
Struct<ProviderReasonStatusUpdateDetails> {

  /** The Status change reason */
  public String reasonCode = "";

  /** Provider ConcernRoleID */
  public long providerConcernRoleID = 0L;

  /** Provider Summary version number */
  public int versionNo = 0;

  /** checks for live contracts*/
  public boolean liveContracts = false;

  /** * serial version uid*/
  private static final long serialVersionUID = 1265695839L;
}
