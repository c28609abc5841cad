package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.CharacteristicFactory;
import norvora.cpm.sl.struct.CharacteristicDtls;
import norvora.cpm.sl.struct.RelatedIDAndType;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The Characteristic table as the DAOs use it: rows inserted, read, modified and removed by their
 * characteristicID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated Characteristic entity, with the values given as its key.
 */
public class CharacteristicAdapter extends EntityAdapter<CharacteristicDtls> {

  /**
   * The adapter of the Characteristic table.
   */
  public CharacteristicAdapter() {

    // The table name and its key column, characteristicID, drive the insert, read, modify and
    // remove operations. They have to match the generated Characteristic entity.
    super("Characteristic", CharacteristicDtls.class, "characteristicID");
  }

  /**
   * The rows of the entity's searchByRelatedIDAndType search.
   *
   * @param relatedID the relatedID value of the search key
   * @param relatedType the relatedType value of the search key
   * @return the rows found, in the order of the search
   */
  public CharacteristicDtls[] searchByRelatedIDAndType(final long relatedID,
    final String relatedType) {

    final RelatedIDAndType key = new RelatedIDAndType();
    key.relatedID = relatedID;
    key.relatedType = relatedType;
    try {
      // InformationalException is checked. Wrapping it in AppRuntimeException lets DAOs use this
      // read without declaring it.
      return entity().searchByRelatedIDAndType(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.Characteristic entity() {

    // The entity is looked up on each call rather than held in a field. Being protected, it can be
    // overridden to supply another entity.
    return CharacteristicFactory.newInstance();
  }
}
