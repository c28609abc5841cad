package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Encapsulation of the characteristics of a person which will be taken into
 * account when placing people in particular compartments.
 *
 *
 */
@ImplementedBy(PlacementCharacteristicDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementCharacteristicDAO
  extends StandardDAO<PlacementCharacteristic> {

  /**
   * Finds all the placeCharacteristics where compartment = compartment.
   *
   * @param compartment
   *          The compartment of the place Characteristics.
   *
   * @return The place Characteristics whose compartment matches the given
   *         compartment.
   *
   * @find-criteria :
   *                PLACECHARACTERISTIC.COMPARTMENTID eq compartment.getID()
   *                , and all other conditions as in the default
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<PlacementCharacteristic> searchBy(Compartment compartment);

}
