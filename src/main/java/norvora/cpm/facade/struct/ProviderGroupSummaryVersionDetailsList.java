/*
 * Carries a list of versioned provider group summary rows.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderGroupSummaryVersionDetailsList extends
  norvora.util.type.struct.Struct<ProviderGroupSummaryVersionDetailsList>
 {
  /**
   * Final and built in the constructor with the element class, so the list is present from
   * construction; callers add rows to it rather than replace it.
   */
  public final ValueList<ProviderGroupSummaryVersionDetails> providerGroupSummaryVersionDetails;

  private static final long serialVersionUID = 273721329;

  public ProviderGroupSummaryVersionDetailsList() {
    providerGroupSummaryVersionDetails = new ValueList<ProviderGroupSummaryVersionDetails>(
      ProviderGroupSummaryVersionDetails.class);
  }
}
