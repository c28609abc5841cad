package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ReligionCharacteristicAdapter;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * A DAO implementation that manages the persistence of
 * {@link ReligionCharacteristic} entities
 */
@Singleton
public class ReligionCharacteristicDAOImpl extends StandardDAOImpl<ReligionCharacteristic, ReligionCharacteristicDtls> implements ReligionCharacteristicDAO {

  /**
   * Instance of the entity adapter for religion characteristic
   */
  protected static final ReligionCharacteristicAdapter characteristicAdapter =
    new ReligionCharacteristicAdapter();

  /**
   * Constructor
   */
  protected ReligionCharacteristicDAOImpl() {
    // The raw cast lets the typed adapter pass to the generic base constructor; the class argument
    // tells the base which entity interface to build for each row.
    super((EntityAdapter) characteristicAdapter, ReligionCharacteristic.class);
  }

  /**
   * Fetches a set of religion characteristics for the supplied placement
   * resource characteristic.
   *
   * @param characteristicKey
   * Used to map the record from DB.
   * @return Set of religion characteristics.
   */
  @Override
  public Set<ReligionCharacteristic> searchReligionByCharacteristic(
    final PlacementCharacteristicKey characteristicKey) {

    // Only the characteristic ID is read from the key, so a null key throws here; newSet turns
    // each returned record into an entity, and no match gives an empty set.
    return newSet(
      characteristicAdapter.searchReligionByCharacteristic(
        characteristicKey.characteristicID));

  }
}
