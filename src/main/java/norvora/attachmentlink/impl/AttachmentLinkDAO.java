package norvora.attachmentlink.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the AttachmentLink records.
 */
@ImplementedBy(AttachmentLinkDAOImpl.class)
public interface AttachmentLinkDAO extends StandardDAO<AttachmentLink> {
}
