/*
 * Groups two strings, relatedName and relatedCode, with a long taxonomyTermID; the strings start
 * empty and the ID at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptDetails
  extends
    norvora.util.type.struct.Struct<RelatedConceptDetails> {

  public RelatedConceptDetails() {

    relatedName = "";
    relatedCode = "";
    taxonomyTermID = 0L;
  }

  public String relatedName;

  public String relatedCode;

  public long taxonomyTermID;

  private static final long serialVersionUID = -1209429835L;

}
