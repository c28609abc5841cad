package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ReligionCharacteristicFactory;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ReligionCharacteristic table as the DAOs use it: rows inserted, read, modified and removed
 * by their religionCharacteristicID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ReligionCharacteristic entity, with the values
 * given as its key.
 */
public class ReligionCharacteristicAdapter extends EntityAdapter<ReligionCharacteristicDtls> {

  /**
   * The adapter of the ReligionCharacteristic table.
   */
  public ReligionCharacteristicAdapter() {

    // Table, row class and key column of the by-ID operations.
    super("ReligionCharacteristic", ReligionCharacteristicDtls.class, "religionCharacteristicID");
  }

  /**
   * The rows of the entity's searchReligionByCharacteristic search.
   *
   * @param characteristicID the characteristicID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReligionCharacteristicDtls[] searchReligionByCharacteristic(final long characteristicID) {

    // The key is a PlacementCharacteristicKey, not a religion-specific type; only characteristicID
    // is set.
    final PlacementCharacteristicKey key = new PlacementCharacteristicKey();
    key.characteristicID = characteristicID;
    try {
      return entity().searchReligionByCharacteristic(key).dtls.items();
    } catch (final InformationalException e) {
      // An InformationalException goes out wrapped in AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ReligionCharacteristic entity() {

    // A factory instance per call; protected, so a subclass can supply another entity.
    return ReligionCharacteristicFactory.newInstance();
  }
}
