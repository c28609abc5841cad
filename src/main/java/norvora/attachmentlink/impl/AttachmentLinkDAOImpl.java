package norvora.attachmentlink.impl;

import com.google.inject.Singleton;

import norvora.attachmentlink.entity.impl.AttachmentLinkAdapter;
import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * This DAO class is responsible for managing AttachmentLink objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class AttachmentLinkDAOImpl extends StandardDAOImpl<AttachmentLink,
  AttachmentLinkDtls> implements AttachmentLinkDAO {

  /**
   * Shared stateless adapter of the AttachmentLink table.
   */
  protected static final AttachmentLinkAdapter adapter = new AttachmentLinkAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected AttachmentLinkDAOImpl() {

    // The one static adapter is shared by every instance; being static, it is built before this
    // constructor runs.
    super(adapter, AttachmentLink.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<AttachmentLink> searchByRelatedObject(final long relatedObjectID,
    final String relatedObjectType) {

    // Each row the adapter returns for the record and kind is wrapped as an AttachmentLink and
    // gathered into a Set.
    return newSet(adapter.searchByRelatedObject(relatedObjectID, relatedObjectType));
  }
}
