/*
 * Holds one related concept record: its ID, code and codeUpper strings, name and comments text
 * IDs, a custom flag and a versionNo, all starting at zero, false or empty.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptDtls
  extends
    norvora.util.type.struct.Struct<RelatedConceptDtls> {

  public RelatedConceptDtls() {

    relatedConceptID = 0L;
    code = "";
    nameTextID = 0L;
    customConceptInd = false;
    commentsTextID = 0L;
    codeUpper = "";
    versionNo = 0;
  }

  public long relatedConceptID;

  public String code;

  public long nameTextID;

  public boolean customConceptInd;

  public long commentsTextID;

  public String codeUpper;

  public int versionNo;

  private static final long serialVersionUID = -557488637L;

}
