package norvora.contactlog.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.contactlog.entity.impl.ContactLogAdapter;
import norvora.contactlog.entity.struct.ContactLogDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ContactLog objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class ContactLogDAOImpl extends StandardDAOImpl<ContactLog, ContactLogDtls> implements
  ContactLogDAO {

  /**
   * Shared stateless adapter of the ContactLog table.
   */
  protected static final ContactLogAdapter adapter = new ContactLogAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ContactLogDAOImpl() {

    // The base DAO reads and writes through the one shared adapter and makes entities of the
    // interface type given here.
    super(adapter, ContactLog.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ContactLog> searchByRelated(final long relatedID, final String relatedType) {

    // Both the ID and the type select the logs, so equal IDs of different kinds of record do not
    // mix.
    return newList(adapter.searchByRelated(relatedID, relatedType));
  }
}
