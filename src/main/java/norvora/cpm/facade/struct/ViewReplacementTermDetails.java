/*
 * Describes a taxonomy term with its replacement terms: name, definition, code, status, facet,
 * bibliographic reference and two IDs. Its use, see-also and related-concept references are each
 * flattened into a single string.
 */
package norvora.cpm.facade.struct;

public final class ViewReplacementTermDetails extends norvora.util.type.struct.Struct<ViewReplacementTermDetails>{

  public String name = "";

  public String definition = "";

  public String bibliographicRef = "";

  public long taxonomyInEditDataID = 0l;

  public String code = "";

  public String termStatus = "";

  public long taxonomyTermID = 0l;

  public String useReferencesString = "";

  public String seeAlsoReferencesString = "";

  public String relatedConceptsString = "";

  public String facet = "";

  public ReplacementTermsDetailsList replacementTermsList = new ReplacementTermsDetailsList();

  private static final long serialVersionUID = -947033348l;

}
