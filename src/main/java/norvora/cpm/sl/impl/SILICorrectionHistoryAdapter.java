package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.SILICorrectionHistoryFactory;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SILICorrectionHistory table as the DAOs use it: rows inserted, read, modified and removed
 * by their siliCorrectionHistoryID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated SILICorrectionHistory entity, with the values given
 * as its key.
 */
public class SILICorrectionHistoryAdapter extends EntityAdapter<SILICorrectionHistoryDtls> {

  /**
   * The adapter of the SILICorrectionHistory table.
   */
  public SILICorrectionHistoryAdapter() {

    // This names the siliCorrectionHistoryID field of SILICorrectionHistoryDtls as a string, so a
    // rename there must be repeated here.
    super("SILICorrectionHistory", SILICorrectionHistoryDtls.class, "siliCorrectionHistoryID");
  }

  /**
   * The rows of the entity's searchBySILICorrection search.
   *
   * @param siliCorrectionID the siliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILICorrectionHistoryDtls[] searchBySILICorrection(final long siliCorrectionID) {

    final SILICorrectionKey key = new SILICorrectionKey();
    key.siliCorrectionID = siliCorrectionID;
    try {
      // The rows come back in the entity's search order; nothing here sorts or filters them.
      return entity().searchBySILICorrection(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapping keeps the method free of checked exceptions, and the InformationalException is
      // passed into the AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.SILICorrectionHistory entity() {

    // Each read fetches the entity from the factory again. Being protected, this can be overridden
    // to supply another one.
    return SILICorrectionHistoryFactory.newInstance();
  }
}
