/*
 * Data access for gang affiliation characteristics, built on the standard DAO base with one
 * generated adapter that the base class and the search method share. Results come back as entity
 * sets.
 */
package norvora.place.impl;

import norvora.cpm.sl.entity.impl.GangAffiliationCharacteristicAdapter;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implementation of GangAffiliationCharacteristicDAO
 */
public class GangAffiliationCharacteristicDAOImpl extends
StandardDAOImpl<GangAffiliationCharacteristic, GangAffiliationCharacteristicDtls> implements
GangAffiliationCharacteristicDAO {

  /**
   * Static, so every DAO instance uses this single adapter.
   */
  protected static final GangAffiliationCharacteristicAdapter characteristicAdapter =
    new GangAffiliationCharacteristicAdapter();

  protected GangAffiliationCharacteristicDAOImpl() {
    // Gives the base class the adapter and the entity interface it builds instances of.
    super(characteristicAdapter, GangAffiliationCharacteristic.class);
  }

  public Set<GangAffiliationCharacteristic> searchGangAffiliationByCharacteristic(
      final PlacementCharacteristic placementCharacteristic) {
    // Searches by the characteristic's ID, so the argument must not be null. newSet wraps each
    // matching record as an entity.
    return newSet(characteristicAdapter.searchGangAffiliationByCharacteristic(placementCharacteristic.getID()));
  }
}
