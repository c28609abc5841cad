/*
 * Holds review attribute records in a final list whose element class is passed to its constructor.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyReviewAttributesList extends
  norvora.util.type.struct.Struct<TaxonomyReviewAttributesList> {
  public final norvora.util.type.ValueList<TaxonomyReviewAttributeDetails> details
    = new norvora.util.type.ValueList<TaxonomyReviewAttributeDetails>(
    TaxonomyReviewAttributeDetails.class);

  private static final long serialVersionUID = -1404145364L;

}
