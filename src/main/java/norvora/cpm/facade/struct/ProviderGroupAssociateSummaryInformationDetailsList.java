/*
 * Holds a typed list of provider group associate summary details. The list is built in the
 * constructor, so it exists as soon as the object does.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderGroupAssociateSummaryInformationDetailsList extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateSummaryInformationDetailsList>
 {
  /**
   * Final reference: the list object cannot be swapped, only its contents changed.
   */
  public final ValueList<norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails> providerGroupAssociateSummaryDetails;

  private static final long serialVersionUID = 1568398512;

  public ProviderGroupAssociateSummaryInformationDetailsList() {
    providerGroupAssociateSummaryDetails = new ValueList<norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails>(
      norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails.class);
  }
}
