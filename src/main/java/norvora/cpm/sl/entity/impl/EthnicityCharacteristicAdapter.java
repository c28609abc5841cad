package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.EthnicityCharacteristicFactory;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The EthnicityCharacteristic table as the DAOs use it: rows inserted, read, modified and removed
 * by their ethnicityCharacteristicID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated EthnicityCharacteristic entity, with the values
 * given as its key.
 */
public class EthnicityCharacteristicAdapter extends EntityAdapter<EthnicityCharacteristicDtls> {

  /**
   * The adapter of the EthnicityCharacteristic table.
   */
  public EthnicityCharacteristicAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("EthnicityCharacteristic",
      EthnicityCharacteristicDtls.class, "ethnicityCharacteristicID");
  }

  /**
   * The rows of the entity's searchEthinicityByCharacteristic search.
   *
   * @param characteristicID the characteristicID value of the search key
   * @return the rows found, in the order of the search
   */
  public EthnicityCharacteristicDtls[] searchEthinicityByCharacteristic(
    final long characteristicID) {

    // The key type is PlacementCharacteristicKey, the same one
    // GangAffiliationCharacteristicAdapter fills. Only characteristicID is set.
    final PlacementCharacteristicKey key = new PlacementCharacteristicKey();
    key.characteristicID = characteristicID;
    try {
      return entity().searchEthinicityByCharacteristic(key).dtls.items();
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
  protected norvora.cpm.sl.entity.intf.EthnicityCharacteristic entity() {

    // A new entity is got from the factory on each call, and the adapter keeps none. Subclasses
    // may override this to supply another.
    return EthnicityCharacteristicFactory.newInstance();
  }
}
