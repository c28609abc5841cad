/*
 * Groups a relatedConceptName string, a long taxonomyTermID and a locale string; the constructor
 * sets them to empty, zero and empty.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptIndexDtls
  extends
    norvora.util.type.struct.Struct<RelatedConceptIndexDtls> {

  public RelatedConceptIndexDtls() {

    relatedConceptName = "";
    taxonomyTermID = 0L;
    locale = "";
  }

  public String relatedConceptName;

  public long taxonomyTermID;

  public String locale;

  private static final long serialVersionUID = 1346400170L;

}
