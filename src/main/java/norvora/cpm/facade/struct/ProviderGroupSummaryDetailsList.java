/*
 * Wraps a list of provider group summary rows. The final details list is created in the
 * constructor for ProviderGroupSummaryDetails elements.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderGroupSummaryDetailsList extends
  norvora.util.type.struct.Struct<ProviderGroupSummaryDetailsList>
 {
  public final ValueList<ProviderGroupSummaryDetails> details;

  private static final long serialVersionUID = -528551921;

  public ProviderGroupSummaryDetailsList() {
    details = new ValueList<ProviderGroupSummaryDetails>(
      ProviderGroupSummaryDetails.class);
  }
}
