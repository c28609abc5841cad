/*
 * Wraps a list of provider member overview entries in one struct, so the whole set can be passed
 * and returned as a single value.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderMemberOverviewDetailsList extends norvora.util.type.struct.Struct<ProviderMemberOverviewDetailsList>  {
  /**
   * Provider Member Details List.
   */
  public final ValueList<ProviderMemberOverviewDetails> memberDetails = new ValueList<>(norvora.cpm.facade.struct.ProviderMemberOverviewDetails.class);

private static final long serialVersionUID = 1186920682L;
}
