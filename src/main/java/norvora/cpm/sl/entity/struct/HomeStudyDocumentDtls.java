/*
 * Describes a document belonging to a home study: it refers to the home study by homeStudyID, to a
 * template by string ID and to an attachment by attachmentID, plus creator, creation date and
 * description.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentDtls
  extends
    Struct<HomeStudyDocumentDtls> {

  public long homeStudyDocumentID = 0L;
  public long homeStudyID = 0L;
  public String documentTemplateID = "";
  public long attachmentID = 0L;
  public String createdBy = "";
  public Date dateCreated = Date.kZeroDate;
  public String documentDescription = "";
  public String recordStatus = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 1201830914L;

}
