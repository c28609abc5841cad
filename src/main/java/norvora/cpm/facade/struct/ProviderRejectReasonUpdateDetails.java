package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures the reason code and provider concern role ID.
 */
public final class ProviderRejectReasonUpdateDetails extends Struct<ProviderRejectReasonUpdateDetails> {
  /** The reject reason */
  public String reasonCode = "";

  /** Provider ConcernRoleID */
  public long providerConcernRoleID = 0L;

  /** Provider Summary version number */
  public int versionNo = 0;
  /**serial version uid*/
  private static final long serialVersionUID = -2028204415L;
}
