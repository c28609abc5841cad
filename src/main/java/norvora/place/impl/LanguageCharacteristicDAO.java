package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/** 
 * Interface for accessing {@link LanguageCharacteristic} objects.
 */
@ImplementedBy(LanguageCharacteristicDAOImpl.class)
public interface LanguageCharacteristicDAO extends
StandardDAO<LanguageCharacteristic> {

  /**
   * Finds language characteristics associated with a specific characteristic.
   * 
   * @param placementCharacteristic  the characteristic
   * @return A set of matching language characteristics.
   */
  public Set<LanguageCharacteristic> searchLanguageByCharacteristic(
      final PlacementCharacteristic placementCharacteristic);

}
