package norvora.piwrapper.entity.struct;

import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an attachment record.
 */
public final class AttachmentDtls extends Struct<AttachmentDtls> {

  /**
   * The attachment ID.
   */
  public long attachmentID;

  /**
   * The name of the attached document.
   */
  public String attachmentName;

  /**
   * The reference of the document in the document store.
   */
  public String attachmentReference;

  /**
   * The contents of the attached document.
   */
  public Blob fileContents;

  /**
   * The date the document was received.
   */
  public Date receiptDate;

  /**
   * The status.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms of AttachmentDtls unreadable.
   */
  private static final long serialVersionUID = -159316238L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public AttachmentDtls() {

    attachmentID = 0L;
    attachmentName = "";
    // Starts as Blob.kEmptyBlob, so new details carry empty contents rather than null.
    fileContents = Blob.kEmptyBlob;
    attachmentReference = "";
    receiptDate = Date.kZeroDate;
    statusCode = "";
    // Stays zero until the record is stored. The version number is what the optimistic locking
    // compares.
    versionNo = 0;
  }

}
