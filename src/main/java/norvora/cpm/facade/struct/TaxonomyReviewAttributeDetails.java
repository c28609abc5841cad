/*
 * Pairs a review attribute with its description; both strings start empty.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyReviewAttributeDetails extends
  norvora.util.type.struct.Struct<TaxonomyReviewAttributeDetails> {
  public String reviewAttribute = "";

  public String reviewAttributeDescription = "";

  private static final long serialVersionUID = -552084634L;

}
