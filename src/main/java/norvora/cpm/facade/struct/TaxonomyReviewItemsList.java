/*
 * Collects term review records for one language and version in a final list, with an all-reviewed
 * flag that starts false.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyReviewItemsList extends
  norvora.util.type.struct.Struct<TaxonomyReviewItemsList> {
  public String language = "";

  public String version = "";

  public boolean isAllReviewed = false;

  public final norvora.util.type.ValueList<TaxonomyTermReviewDetails> details
    = new norvora.util.type.ValueList<TaxonomyTermReviewDetails>(
    TaxonomyTermReviewDetails.class);

  private static final long serialVersionUID = 2098173641L;

}
