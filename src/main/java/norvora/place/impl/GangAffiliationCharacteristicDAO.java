package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/** 
 * Interface for accessing {@link GangAffiliationCharacteristic} objects.
 */
@ImplementedBy(GangAffiliationCharacteristicDAOImpl.class)
public interface GangAffiliationCharacteristicDAO extends
StandardDAO<GangAffiliationCharacteristic> {

  /**
   * Finds gang affiliation characteristics associated with a specific characteristic.
   * 
   * @param placementCharacteristic  the characteristic
   * @return A set of matching gang affiliation characteristics.
   */
  public Set<GangAffiliationCharacteristic> searchGangAffiliationByCharacteristic(
      final PlacementCharacteristic placementCharacteristic);

}
