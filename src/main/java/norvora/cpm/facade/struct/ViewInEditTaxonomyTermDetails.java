/*
 * Bundles an in-edit taxonomy term record, two action URL strings, a published flag and
 * informational messages as public fields, with no behaviour beyond what Struct supplies.
 */
package norvora.cpm.facade.struct;

public final class ViewInEditTaxonomyTermDetails extends norvora.util.type.struct.Struct<ViewInEditTaxonomyTermDetails>{

  public String addSeeAlsoRefActionURL = "";

  public boolean isPublished = false;

  public String addRelatedConceptActionURL = "";

  /**
   * Starts as a fresh empty instance, so callers can fill its fields without creating it first.
   */
  public InEditTaxonomyTermDetails inEditTaxonomyTermDetails = new InEditTaxonomyTermDetails();

  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList = new norvora.core.struct.InformationalMsgDtlsList();

  private static final long serialVersionUID = -1494056344l;

}
