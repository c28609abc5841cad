package norvora.piwrapper.entity.impl;

import norvora.piwrapper.entity.struct.AttachmentDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Attachment table as the DAOs use it: rows inserted, read, modified and removed by their
 * attachmentID.
 */
public class AttachmentAdapter extends EntityAdapter<AttachmentDtls> {

  /**
   * The adapter of the Attachment table.
   */
  public AttachmentAdapter() {

    // Rows are keyed by attachmentID, the same column name as the AttachmentDtls field.
    super("Attachment", AttachmentDtls.class, "attachmentID");
  }
}
