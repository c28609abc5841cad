package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the Attachment records.
 */
@ImplementedBy(AttachmentDAOImpl.class)
public interface AttachmentDAO extends StandardDAO<Attachment> {
}
