/*
 * Pairs one related concept record with a list of a taxonomy term's related concepts. Both start
 * as fresh empty instances.
 */
package norvora.cpm.facade.struct;

public final class ViewRelatedConceptDetails extends norvora.util.type.struct.Struct<ViewRelatedConceptDetails>{

  public RelatedConceptDetails conceptDetails = new RelatedConceptDetails();

  public TaxonomyTermRelatedConceptDetailsList termRelConceptList = new TaxonomyTermRelatedConceptDetailsList();

  private static final long serialVersionUID = -294096809l;

}
