package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.CharacteristicDataFactory;
import norvora.cpm.sl.struct.CharacteristicDataDtls;
import norvora.cpm.sl.struct.CharacteristicKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The CharacteristicData table as the DAOs use it: rows inserted, read, modified and removed by
 * their characteristicDataID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated CharacteristicData entity, with the values given as its key.
 */
public class CharacteristicDataAdapter extends EntityAdapter<CharacteristicDataDtls> {

  /**
   * The adapter of the CharacteristicData table.
   */
  public CharacteristicDataAdapter() {

    // The table name and characteristicDataID, its key column, drive the single-row operations.
    // Both have to match the generated CharacteristicData entity.
    super("CharacteristicData", CharacteristicDataDtls.class, "characteristicDataID");
  }

  /**
   * The rows of the entity's searchByCharacteristic search.
   *
   * @param characteristicID the characteristicID value of the search key
   * @return the rows found, in the order of the search
   */
  public CharacteristicDataDtls[] searchByCharacteristic(final long characteristicID) {

    final CharacteristicKey key = new CharacteristicKey();
    key.characteristicID = characteristicID;
    try {
      // The checked InformationalException becomes an AppRuntimeException, so the DAOs calling
      // this need no throws clause.
      return entity().searchByCharacteristic(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.CharacteristicData entity() {

    // The entity is looked up fresh on every read; a subclass can override this to supply a
    // different one.
    return CharacteristicDataFactory.newInstance();
  }
}
