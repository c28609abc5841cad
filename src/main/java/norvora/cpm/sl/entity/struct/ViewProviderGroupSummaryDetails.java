package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct to hold a provider (type) details from an index
 */
public final class ViewProviderGroupSummaryDetails extends Struct<ViewProviderGroupSummaryDetails> {

  /**
   * The concern role identifier for the provider.
   */
  public long concernRoleID = 0;
  /**
   * The name of the provider
   */
  public String providerGroupName = "";
  /**
   * The provider / provider group reference number
   */
  public String referenceNumber = "";

  /**
   * Fixed serialization ID; concernRoleID defaults to zero and the name and reference number to
   * empty strings.
   */
  private static final long serialVersionUID = -194344766L;

}
