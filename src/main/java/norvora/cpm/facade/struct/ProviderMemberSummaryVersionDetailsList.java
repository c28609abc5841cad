/*
 * Collects provider member summary versions, each a version number wrapped around full member
 * details, into one list.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * The list field is final, so entries are added to it in place rather than by reassigning it.
 */
public final class ProviderMemberSummaryVersionDetailsList extends norvora.util.type.struct.Struct<ProviderMemberSummaryVersionDetailsList>  {
  /**
   * List of ProviderMemberSummaryVersionDetails.
   */
  public final ValueList<ProviderMemberSummaryVersionDetails> detailsList = new ValueList<>(norvora.cpm.facade.struct.ProviderMemberSummaryVersionDetails.class);

private static final long serialVersionUID = -1028145726L;
}
