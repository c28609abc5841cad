/*
 * Declares the lookup contract for CharacteristicData records by a given Characteristic; Guice
 * binds it to CharacteristicDataDAOImpl by default.
 */
package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO (Data Access Object) interface for
 * CharacteristicData entities.
 *
 */
@ImplementedBy(CharacteristicDataDAOImpl.class)
public interface CharacteristicDataDAO
  extends StandardDAO<CharacteristicData> {


  public Set<CharacteristicData> searchByCharacteristic(Characteristic key);


}
