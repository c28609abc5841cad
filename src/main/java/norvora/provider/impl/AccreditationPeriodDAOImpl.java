/*
 * Stores accreditation periods through one shared adapter and adds a search for the periods of one
 * provider accreditation.
 */
package norvora.provider.impl;

import norvora.cpm.sl.entity.impl.AccreditationPeriodAdapter;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * A DAO implementation that manages the persistence of {@link AccreditationPeriod} entities.
 */
public class AccreditationPeriodDAOImpl extends
  StandardDAOImpl<AccreditationPeriod, AccreditationPeriodDtls>
  implements AccreditationPeriodDAO {

  /**
   * This adapter is shared by the superclass, through the constructor, and by searchBy.
   */
  protected final static AccreditationPeriodAdapter adapter =
    new AccreditationPeriodAdapter();

  protected AccreditationPeriodDAOImpl() {
    super((EntityAdapter) adapter, AccreditationPeriod.class);
  }

  @Override
  public Set<AccreditationPeriod> searchBy(
    final ProviderAccreditation providerAccreditation) {

    // The search is keyed on the accreditation's ID, and newSet wraps the adapter's records as
    // entities.
    return newSet(adapter.searchBy(providerAccreditation.getID()));
  }

}
