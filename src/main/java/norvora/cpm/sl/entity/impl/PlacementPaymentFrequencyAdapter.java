package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PlacementPaymentFrequencyFactory;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PlacementPaymentFrequency table as the DAOs use it: rows inserted, read, modified and
 * removed by their frequencyID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated PlacementPaymentFrequency entity, with the values given as
 * its key.
 */
public class PlacementPaymentFrequencyAdapter extends EntityAdapter<PlacementPaymentFrequencyDtls> {

  /**
   * The adapter of the PlacementPaymentFrequency table.
   */
  public PlacementPaymentFrequencyAdapter() {

    // "frequencyID" is the key column used by the inherited insert, read, modify and remove. The
    // table name and the Dtls class must describe the same table.
    super("PlacementPaymentFrequency", PlacementPaymentFrequencyDtls.class, "frequencyID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public PlacementPaymentFrequencyDtls[] readAll() {

    try {
      // readAll takes no key, so every row is returned. An InformationalException comes back
      // wrapped in AppRuntimeException.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PlacementPaymentFrequency entity() {

    return PlacementPaymentFrequencyFactory.newInstance();
  }
}
