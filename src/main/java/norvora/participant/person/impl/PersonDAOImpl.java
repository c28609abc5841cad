package norvora.participant.person.impl;

import com.google.inject.Singleton;

import norvora.core.struct.PersonDtls;
import norvora.participant.entity.impl.PersonAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Person objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class PersonDAOImpl extends StandardDAOImpl<Person, PersonDtls> implements PersonDAO {

  /**
   * Shared stateless adapter of the Person table.
   */
  protected static final PersonAdapter adapter = new PersonAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected PersonDAOImpl() {

    // The adapter is static so that it exists before the superclass constructor runs. Persons are
    // keyed by concernRoleID.
    super(adapter, Person.class);
  }
}
