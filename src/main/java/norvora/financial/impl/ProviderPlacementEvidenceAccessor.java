/*
 * Read-only view of provider placement evidence: its payment amount and its placement as an
 * accessor.
 */
package norvora.financial.impl;

import norvora.place.impl.PlacementAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

public interface ProviderPlacementEvidenceAccessor extends StandardEntity {

  Money getAmountPayment();

  PlacementAccessor getPlacement();

}
