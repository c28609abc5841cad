package norvora.attachmentlink.entity.impl;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The AttachmentLink table as the DAOs use it: rows inserted, read, modified and removed by their
 * attachmentLinkID.
 */
public class AttachmentLinkAdapter extends EntityAdapter<AttachmentLinkDtls> {

  /**
   * The adapter of the AttachmentLink table.
   */
  public AttachmentLinkAdapter() {

    // The table name and its key column, which searchByRelatedObject also sorts on.
    super("AttachmentLink", AttachmentLinkDtls.class, "attachmentLinkID");
  }

  /**
   * The links of the attachments of a record, in the order they were made.
   *
   * @param relatedObjectID the record
   * @param relatedObjectType the kind of record
   * @return the rows
   */
  public AttachmentLinkDtls[] searchByRelatedObject(final long relatedObjectID,
    final String relatedObjectType) {

    // A record is identified by its ID and its type together, so both are matched. Links come back
    // ordered by attachmentLinkID, the order they were made.
    return searchOrdered("searchByRelatedObject", "attachmentLinkID",
      "relatedObjectID", relatedObjectID, "relatedObjectType", relatedObjectType);
  }
}
