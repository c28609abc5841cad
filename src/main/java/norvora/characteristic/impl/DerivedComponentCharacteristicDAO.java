package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * DAO (Data Access Object) interface for
 * DerivedComponentCharacteristic entities.
 *
 */
@ImplementedBy(DerivedComponentCharacteristicDAOImpl.class)
public interface DerivedComponentCharacteristicDAO
  extends StandardDAO<DerivedComponentCharacteristic> {


}
