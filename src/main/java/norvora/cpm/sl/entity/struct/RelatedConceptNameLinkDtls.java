/*
 * Holds a name link record of relLinkID, nameTextID, relatedStatus, insertedProcess, localeCode
 * and versionNo, with every string empty and every number zero after construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptNameLinkDtls
  extends
    norvora.util.type.struct.Struct<RelatedConceptNameLinkDtls> {

  public RelatedConceptNameLinkDtls() {

    relLinkID = 0L;
    nameTextID = 0L;
    relatedStatus = "";
    insertedProcess = "";
    localeCode = "";
    versionNo = 0;
  }

  public long relLinkID;

  public long nameTextID;

  public String relatedStatus;

  public String insertedProcess;

  public String localeCode;

  public int versionNo;

  private static final long serialVersionUID = 390789772L;

}
