/*
 * Read-only view of a gang affiliation value and its owning characteristic.
 */
package norvora.place.impl;

import norvora.util.persistence.StandardEntity;

public interface GangAffiliationCharacteristicAccessor extends StandardEntity {

  GangAffiliationEntry getGangAffiliation();

  PlacementCharacteristicAccessor getCharacteristic();
}
