/*
 * Holds a taxonomy term's code, name, status and ID, with an updated code string, a list of review
 * changes and a tab text string.
 */
package norvora.cpm.facade.struct;

public final class ViewReviewChangesDetails extends norvora.util.type.struct.Struct<ViewReviewChangesDetails>{

  public String termStatus = "";

  public String initialListTabString = "";

  public String code = "";

  public String name = "";

  public long taxonomyTermID = 0l;

  public String updatedCode = "";

  public TaxonomyTermReviewChangesList reviewChanges = new TaxonomyTermReviewChangesList();

  private static final long serialVersionUID = 1981405225l;

}
