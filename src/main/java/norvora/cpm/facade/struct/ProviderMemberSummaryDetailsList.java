/*
 * Gives a set of provider member summaries one typed list field, so they travel together as a
 * single struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Container to hold multiple ProviderMemberSummaryDetails.
 */
public final class ProviderMemberSummaryDetailsList extends norvora.util.type.struct.Struct<ProviderMemberSummaryDetailsList>  {
  /**
   * List of ProviderMemberSummaryDetails.
   */
  public final ValueList<ProviderMemberSummaryDetails> providerMemberSummaryDetailsList = new ValueList<>(norvora.cpm.facade.struct.ProviderMemberSummaryDetails.class);

/**
 * Java serialization compares this value, so changing it stops older serialized instances from
 * loading.
 */
private static final long serialVersionUID = -1000033488L;
}
