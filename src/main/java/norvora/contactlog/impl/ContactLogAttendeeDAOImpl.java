package norvora.contactlog.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.contactlog.entity.impl.ContactLogAttendeeAdapter;
import norvora.contactlog.entity.struct.ContactLogAttendeeDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ContactLogAttendee objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class ContactLogAttendeeDAOImpl extends
  StandardDAOImpl<ContactLogAttendee, ContactLogAttendeeDtls> implements ContactLogAttendeeDAO {

  /**
   * Shared stateless adapter of the ContactLogAttendee table.
   */
  protected static final ContactLogAttendeeAdapter adapter = new ContactLogAttendeeAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ContactLogAttendeeDAOImpl() {

    // The base DAO reads and writes through the one shared adapter and makes entities of the
    // interface type given here.
    super(adapter, ContactLogAttendee.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ContactLogAttendee> searchByContactLog(final ContactLog contactLog) {

    // The contact log must already be inserted, since its ID is null before that.
    return newList(adapter.searchByContactLog(contactLog.getID()));
  }
}
