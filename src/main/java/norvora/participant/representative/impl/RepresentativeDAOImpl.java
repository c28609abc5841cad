package norvora.participant.representative.impl;

import com.google.inject.Singleton;

import norvora.core.struct.ConcernRoleDtls;
import norvora.participant.entity.impl.ConcernRoleAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Representative objects persisted in the database (as
 * concern roles) with the entity manager.
 */
@Singleton
public class RepresentativeDAOImpl extends StandardDAOImpl<Representative, ConcernRoleDtls>
  implements RepresentativeDAO {

  /**
   * Shared stateless adapter of the ConcernRole table.
   */
  protected static final ConcernRoleAdapter adapter = new ConcernRoleAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected RepresentativeDAOImpl() {

    // Passing Representative.class makes the standard DAO hand out Representative objects for rows
    // read through the shared ConcernRole adapter.
    super(adapter, Representative.class);
  }
}
