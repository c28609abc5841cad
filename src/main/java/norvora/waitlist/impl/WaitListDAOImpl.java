package norvora.waitlist.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.core.struct.WaitListDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.waitlist.entity.impl.WaitListAdapter;

/**
 * This DAO class is responsible for managing WaitList objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class WaitListDAOImpl extends StandardDAOImpl<WaitList, WaitListDtls>
  implements WaitListDAO {

  /**
   * Shared stateless adapter of the WaitList table.
   */
  protected static final WaitListAdapter adapter = new WaitListAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected WaitListDAOImpl() {

    // The adapter is static and shared by every instance, so it must hold no per-call state.
    super(adapter, WaitList.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WaitList readByResource(final Resource resource) {

    // The type code is part of the match, since one resource ID can have wait lists of both kinds.
    return getEntity(adapter.readByResource(resource.getResourceID(),
      resource.getResourceType().getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitList> searchByResourceID(final long resourceID) {

    // Matches on the ID alone, so the result may hold wait lists of both kinds of resource.
    return newList(adapter.searchByResourceID(resourceID));
  }
}
