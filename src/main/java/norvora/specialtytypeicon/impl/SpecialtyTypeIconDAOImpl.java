/*
 * Singleton data access for specialty type icons that turns rows read through a shared adapter
 * into entity objects.
 */
package norvora.specialtytypeicon.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SpecialtyTypeIconAdapter;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class SpecialtyTypeIconDAOImpl extends StandardDAOImpl<SpecialtyTypeIcon, SpecialtyTypeIconDtls>
  implements
    SpecialtyTypeIconDAO {

  /**
   * Static, so one adapter performs the table reads for every DAO instance.
   */
  protected static final SpecialtyTypeIconAdapter adapter = new SpecialtyTypeIconAdapter();

  protected SpecialtyTypeIconDAOImpl() {
    super((EntityAdapter) adapter, SpecialtyTypeIcon.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SpecialtyTypeIcon> readAll() {
    return newSet(adapter.readAll());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SpecialtyTypeIcon readBy(ProviderSpecialtyTypeEntry specialty) {

    // Searches by the specialty's code alone; the specialty type plays no part in the match.
    return getEntity(
      adapter.readBy(specialty.getCode()));
  }
}
