package norvora.piwrapper.impl;

import com.google.inject.Singleton;

import norvora.piwrapper.entity.impl.AttachmentAdapter;
import norvora.piwrapper.entity.struct.AttachmentDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Attachment objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class AttachmentDAOImpl extends StandardDAOImpl<Attachment,
  AttachmentDtls> implements AttachmentDAO {

  /**
   * Shared stateless adapter of the Attachment table.
   */
  protected static final AttachmentAdapter adapter = new AttachmentAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected AttachmentDAOImpl() {

    // The shared static adapter is passed up, so every instance of this DAO reaches the Attachment
    // table through the one adapter.
    super(adapter, Attachment.class);
  }
}
