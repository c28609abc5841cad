package norvora.attachmentlink.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access for the AttachmentLink records.
 */
@ImplementedBy(AttachmentLinkDAOImpl.class)
public interface AttachmentLinkDAO extends StandardDAO<AttachmentLink> {

  /**
   * The links of the attachments of a record.
   *
   * @param relatedObjectID the record
   * @param relatedObjectType the kind of record
   * @return the links, in the order they were made
   */
  Set<AttachmentLink> searchByRelatedObject(long relatedObjectID, String relatedObjectType);
}
