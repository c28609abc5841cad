package norvora.attachmentlink.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a link between an attachment and a record.
 */
public final class AttachmentLinkDtls extends Struct<AttachmentLinkDtls> {

  /**
   * The attachment link ID.
   */
  public long attachmentLinkID;

  /**
   * The attachment.
   */
  public long attachmentID;

  /**
   * The record the attachment is linked to.
   */
  public long relatedObjectID;

  /**
   * The type of that record.
   */
  public String relatedObjectType;

  /**
   * The description of the attachment on the record.
   */
  public String description;

  /**
   * The sensitivity.
   */
  public String sensitivityCode;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Keep this value while the fields stay the same; a different value makes copies serialized
   * under the old value unreadable.
   */
  private static final long serialVersionUID = -1273691606L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public AttachmentLinkDtls() {

    attachmentLinkID = 0L;
    attachmentID = 0L;
    relatedObjectID = 0L;
    // Strings start empty rather than null, so callers can read any field without a null test.
    relatedObjectType = "";
    description = "";
    sensitivityCode = "";
    recordStatus = "";
    versionNo = 0;
  }

}
