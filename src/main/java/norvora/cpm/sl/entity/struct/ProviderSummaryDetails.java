package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The view summary details of Provider Party.
 */
public final class ProviderSummaryDetails extends Struct<ProviderSummaryDetails> {

  /**
   * The name of the provider.
   */
  public String providerName = "";

  /**
   * The Id of primary key from ConcernRole.
   */
  public long concernRoleID = 0;

  /**
   * The alternate Id of the provider from ConcernRole.
   */
  public String referenceNumber = "";

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier.
   * providerName and referenceNumber start empty and concernRoleID starts at 0.
   */
  private static final long serialVersionUID = 1346400170L;

}
