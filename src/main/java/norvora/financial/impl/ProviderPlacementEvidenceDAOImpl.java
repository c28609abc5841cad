/*
 * Singleton DAO whose one static adapter is shared with the base class. searchBy passes the
 * placement's ID, cast to Long, to the adapter and converts the adapter's result with newSet.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderPlacementEvidenceAdapter;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.place.impl.Placement;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ProviderPlacementEvidenceDAOImpl
  extends StandardDAOImpl<ProviderPlacementEvidence, ProviderPlacementEvidenceDtls>
  implements ProviderPlacementEvidenceDAO {

  protected final static ProviderPlacementEvidenceAdapter adapter =
    new ProviderPlacementEvidenceAdapter();


  protected ProviderPlacementEvidenceDAOImpl() {
    super(adapter, ProviderPlacementEvidence.class);
  }

  @Override
  public Set<ProviderPlacementEvidence> searchBy(final Placement placement) {

      // A null placement fails here with a NullPointerException before the adapter is reached.
      return newSet(adapter.searchBy((Long) placement.getID()));

  }
}
