/*
 * Reads rows of the ConcernRoleAddress table through one shared static adapter and turns them into
 * ConcernRoleAddress entities with the base DAO's getEntity and newSet, looking them up either by
 * participant and address or by participant alone.
 */
package norvora.piwrapper.participantmanager.impl;

import java.util.Set;

import com.google.inject.Singleton;

import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.entity.impl.ConcernRoleAddressAdapter;
import norvora.piwrapper.impl.Address;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ConcernRoleAddress objects persisted in the database
 * with the entity manager.
 */
@Singleton
public class ConcernRoleAddressDAOImpl extends
  StandardDAOImpl<ConcernRoleAddress, ConcernRoleAddressDtls> implements ConcernRoleAddressDAO {

  /**
   * Shared stateless adapter of the ConcernRoleAddress table.
   */
  protected static final ConcernRoleAddressAdapter adapter = new ConcernRoleAddressAdapter();

  protected ConcernRoleAddressDAOImpl() {

    // Hands the shared adapter and the entity interface to the base DAO, which uses them to map
    // rows to entities.
    super(adapter, ConcernRoleAddress.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRoleAddress readConcernRoleAddressForConcernRoleAndAddress(
    final ConcernRoleAccessor concernRole, final Address address) {

    final ConcernRoleAddressDtls[] rows =
      adapter.searchByConcernRoleAndAddress(concernRole.getID(), address.getID());
    // Takes the last row the adapter returns: with three matching rows, rows[2] is wrapped; with
    // none, null is returned.
    return rows.length == 0 ? null : getEntity(rows[rows.length - 1]);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ConcernRoleAddress> searchByConcernRole(final ConcernRoleAccessor concernRole) {

    return newSet(adapter.searchByConcernRole(concernRole.getID()));
  }
}
