/*
 * Data access for provider placement evidence, adding a lookup of every evidence record linked to
 * one placement.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.place.impl.Placement;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ProviderPlacementEvidenceDAOImpl.class)
public interface ProviderPlacementEvidenceDAO
  extends StandardDAO<ProviderPlacementEvidence> {

  Set<ProviderPlacementEvidence> searchBy(Placement placement);

}
