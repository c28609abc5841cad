package norvora.piwrapper.organization.impl;

import com.google.inject.Singleton;

import norvora.core.struct.OrganisationDtls;
import norvora.piwrapper.entity.impl.OrganisationAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing the Organisation object persisted in the database with
 * the entity manager.
 */
@Singleton
public class OrganisationDAOImpl extends StandardDAOImpl<Organisation, OrganisationDtls>
  implements OrganisationDAO {

  /**
   * Shared stateless adapter of the Organisation table.
   */
  protected static final OrganisationAdapter adapter = new OrganisationAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected OrganisationDAOImpl() {

    // The static adapter is passed up and is also used directly by get.
    super(adapter, Organisation.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Organisation get() {

    // All rows are read, and the first in the adapter's order is taken. With several rows, that
    // order decides the result. An empty table gives null.
    final OrganisationDtls[] rows = adapter.readAllOrdered();
    return rows.length == 0 ? null : getEntity(rows[0]);
  }
}
