package norvora.participant.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.struct.ConcernRoleDtls;
import norvora.participant.entity.impl.ConcernRoleAdapter;
import norvora.participant.person.impl.PersonDAO;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.EventDispatcherFactory;

/**
 * This DAO class is responsible for managing ConcernRole objects persisted in the database with the
 * entity manager. Each row is read by the DAO of its concern role type: persons by the person DAO,
 * the kinds contributed by the modules' listeners by theirs, and any other kind as a plain concern
 * role.
 */
@Singleton
public class ConcernRoleDAOImpl extends StandardDAOImpl<ConcernRole, ConcernRoleDtls>
  implements ConcernRoleDAO {

  /**
   * Shared stateless adapter of the ConcernRole table.
   */
  protected static final ConcernRoleAdapter adapter = new ConcernRoleAdapter();

  /**
   * Reaches the listeners that contribute the DAOs of their concern role kinds.
   */
  @Inject
  protected EventDispatcherFactory<ConcernRoleGetConcreteReaderDAOsEvent>
    concreteReaderDAOsEventDispatcherFactory;

  /**
   * Reads the persons.
   */
  @Inject
  protected PersonDAO personDAO;

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ConcernRoleDAOImpl() {

    // The adapter is static so that it exists before the superclass constructor runs.
    super(adapter, ConcernRole.class);
  }

  /**
   * The DAOs of the concern role kinds, by concern role type code; a kind without its own DAO is
   * read by this DAO.
   *
   * @return the DAOs
   */
  @Override
  protected Map<String, ReaderDAO<Long, ? extends ConcernRole>> getConcreteReaderDAOs() {

    final Map<String, ReaderDAO<Long, ? extends ConcernRole>> readers =
      new HashMap<String, ReaderDAO<Long, ? extends ConcernRole>>() {

        private static final long serialVersionUID = 1L;

        /**
         * The DAO of a kind; this DAO for a kind without its own.
         *
         * @param key the kind's code
         * @return the DAO
         */
        @Override
        public ReaderDAO<Long, ? extends ConcernRole> get(final Object key) {

          // A kind missing from the map gets this DAO, so every concern role type can be read;
          // containsKey still reports only the kinds that were added.
          final ReaderDAO<Long, ? extends ConcernRole> reader = super.get(key);
          return reader == null ? ConcernRoleDAOImpl.this : reader;
        }
      };
    // The person DAO goes in before the listeners run, so a listener that puts the person code
    // replaces it.
    readers.put(CONCERNROLETYPEEntry.PERSON.getCode(), personDAO);
    // Listeners add their kinds to this same map, and a later put for the same code replaces the
    // earlier entry.
    concreteReaderDAOsEventDispatcherFactory.get(ConcernRoleGetConcreteReaderDAOsEvent.class)
      .getConcreteReaderDAOs(readers);
    return readers;
  }

  /**
   * The kind of a row: its concern role type code.
   *
   * @param rowManager the row
   * @return the concern role type code
   */
  @Override
  protected String getDiscriminator(final RowManager<Long, ConcernRoleDtls> rowManager) {

    // This code is the key looked up in getConcreteReaderDAOs, so it must match the codes the DAOs
    // are put under.
    return rowManager.getDtls().concernRoleType;
  }
}
