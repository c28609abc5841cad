package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PlacementCharacteristicFactory;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PlacementCharacteristic table as the DAOs use it: rows inserted, read, modified and removed
 * by their characteristicID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated PlacementCharacteristic entity, with the values given as its
 * key.
 */
public class PlacementCharacteristicAdapter extends EntityAdapter<PlacementCharacteristicDtls> {

  /**
   * The adapter of the PlacementCharacteristic table.
   */
  public PlacementCharacteristicAdapter() {

    // "characteristicID" is the column by which the inherited operations find a row, so it must be
    // the table's key column.
    super("PlacementCharacteristic", PlacementCharacteristicDtls.class, "characteristicID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param compartmentID the compartmentID value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementCharacteristicDtls[] searchBy(final long compartmentID) {

    final CompartmentKey key = new CompartmentKey();
    key.compartmentID = compartmentID;
    try {
      // An InformationalException from the search is wrapped in AppRuntimeException, so callers
      // need not handle it. The key holds only compartmentID.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PlacementCharacteristic entity() {

    // This is called once per search, and nothing is cached.
    return PlacementCharacteristicFactory.newInstance();
  }
}
