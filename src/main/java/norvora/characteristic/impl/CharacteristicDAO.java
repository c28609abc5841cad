/*
 * Declares the lookup contract for Characteristic records by a related ID and type; Guice binds it
 * to CharacteristicDAOImpl unless another binding is given.
 */
package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.RelatedIDAndType;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO (Data Access Object) interface for
 * Characteristic entities.
 *
 */
@ImplementedBy(CharacteristicDAOImpl.class)
public interface CharacteristicDAO
  extends StandardDAO<Characteristic> {


  public Set<Characteristic> searchByRelatedIDAndType(RelatedIDAndType key);


}
