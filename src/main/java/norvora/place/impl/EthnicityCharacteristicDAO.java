package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Represents a term defined to classify clients by ethnicity.
 */
@ImplementedBy(EthnicityCharacteristicDAOImpl.class)
public interface EthnicityCharacteristicDAO extends StandardDAO<EthnicityCharacteristic>{
  //__________________________________________________________________________

  /**
   * Search all Ethnicities associated with a characteristic
   *
   * @param placementCharacteristic
   *          The Characteristic which needs to be classified for ethnicities
   *
   * @return Set of Place Designation Ethnicities
   *
   */
  Set<EthnicityCharacteristic> searchEthinicityByCharacteristic(
    PlacementCharacteristic placementCharacteristic);
}
