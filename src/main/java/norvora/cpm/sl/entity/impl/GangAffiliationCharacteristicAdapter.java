package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.GangAffiliationCharacteristicFactory;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The GangAffiliationCharacteristic table as the DAOs use it: rows inserted, read, modified and
 * removed by their gangAffiliationID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated GangAffiliationCharacteristic entity, with the
 * values given as its key.
 */
public class GangAffiliationCharacteristicAdapter extends
  EntityAdapter<GangAffiliationCharacteristicDtls> {

  /**
   * The adapter of the GangAffiliationCharacteristic table.
   */
  public GangAffiliationCharacteristicAdapter() {

    // The key column is gangAffiliationID, so every insert, read, modification and removal matches
    // on it.
    super("GangAffiliationCharacteristic",
      GangAffiliationCharacteristicDtls.class, "gangAffiliationID");
  }

  /**
   * The rows of the entity's searchGangAffiliationByCharacteristic search.
   *
   * @param characteristicID the characteristicID value of the search key
   * @return the rows found, in the order of the search
   */
  public GangAffiliationCharacteristicDtls[] searchGangAffiliationByCharacteristic(
    final long characteristicID) {

    // The key type is PlacementCharacteristicKey, the same one EthnicityCharacteristicAdapter
    // fills. Only characteristicID is set.
    final PlacementCharacteristicKey key = new PlacementCharacteristicKey();
    key.characteristicID = characteristicID;
    try {
      return entity().searchGangAffiliationByCharacteristic(key).dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic entity() {

    // A new entity is got from the factory on each call, and the adapter keeps none. Subclasses
    // may override this to supply another.
    return GangAffiliationCharacteristicFactory.newInstance();
  }
}
