package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.LanguageCharacteristicFactory;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The LanguageCharacteristic table as the DAOs use it: rows inserted, read, modified and removed
 * by their languageCharacteristicID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated LanguageCharacteristic entity, with the values
 * given as its key.
 */
public class LanguageCharacteristicAdapter extends EntityAdapter<LanguageCharacteristicDtls> {

  /**
   * The adapter of the LanguageCharacteristic table.
   */
  public LanguageCharacteristicAdapter() {

    // The inherited insert, read, modify and remove key on languageCharacteristicID.
    super("LanguageCharacteristic", LanguageCharacteristicDtls.class, "languageCharacteristicID");
  }

  /**
   * The rows of the entity's searchLanguageByCharacteristic search.
   *
   * @param characteristicID the characteristicID value of the search key
   * @return the rows found, in the order of the search
   */
  public LanguageCharacteristicDtls[] searchLanguageByCharacteristic(final long characteristicID) {

    // The search key is the PlacementCharacteristicKey struct. Only characteristicID is set, and
    // any other field keeps its default.
    final PlacementCharacteristicKey key = new PlacementCharacteristicKey();
    key.characteristicID = characteristicID;
    // An InformationalException leaves as the cause of an AppRuntimeException, which is thrown
    // without a throws clause.
    try {
      return entity().searchLanguageByCharacteristic(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.LanguageCharacteristic entity() {

    return LanguageCharacteristicFactory.newInstance();
  }
}
