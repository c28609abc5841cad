/*
 * Lists versions of provider offering details; each entry wraps a summary with a version number
 * and the end and rejection reasons.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * The list field is final, so entries are added to it in place.
 */
public final class ProviderOfferingSummaryVersionDetailsList extends norvora.util.type.struct.Struct<ProviderOfferingSummaryVersionDetailsList>  {

  /**
   * A list of different versions of provider offering details.
   */
  public final ValueList<ProviderOfferingSummaryVersionDetails> detailsList = new ValueList<>(norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetails.class);

private static final long serialVersionUID = -1367770506L;
}
