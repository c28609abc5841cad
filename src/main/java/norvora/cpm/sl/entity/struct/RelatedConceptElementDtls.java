/*
 * Holds an element record: a long ID, a code, a relatedConceptXML string, a taxonomyVersionID, a
 * custom flag and a versionNo, each set to zero, false or empty.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptElementDtls
  extends
    norvora.util.type.struct.Struct<RelatedConceptElementDtls> {

  public RelatedConceptElementDtls() {

    relatedConceptElementID = 0L;
    code = "";
    relatedConceptXML = "";
    taxonomyVersionID = 0L;
    customConceptInd = false;
    versionNo = 0;
  }

  public long relatedConceptElementID;

  public String code;

  public String relatedConceptXML;

  public long taxonomyVersionID;

  public boolean customConceptInd;

  public int versionNo;

  private static final long serialVersionUID = 465150847L;

}
