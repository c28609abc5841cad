package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.DailyAttendanceCorrectionFactory;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The DailyAttendanceCorrection table as the DAOs use it: rows inserted, read, modified and
 * removed by their dailyAttendanceCorrectionID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated DailyAttendanceCorrection entity, with the
 * values given as its key.
 */
public class DailyAttendanceCorrectionAdapter extends EntityAdapter<DailyAttendanceCorrectionDtls> {

  /**
   * The adapter of the DailyAttendanceCorrection table.
   */
  public DailyAttendanceCorrectionAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("DailyAttendanceCorrection",
      DailyAttendanceCorrectionDtls.class, "dailyAttendanceCorrectionID");
  }

  /**
   * The rows of the entity's searchByPRLICorrection search.
   *
   * @param prliCorrectionID the prliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public DailyAttendanceCorrectionDtls[] searchByPRLICorrection(final long prliCorrectionID) {

    // The entity's search takes its value in a key struct, so the ID is copied into a new
    // PRLICorrectionKey.
    final PRLICorrectionKey key = new PRLICorrectionKey();
    key.prliCorrectionID = prliCorrectionID;
    try {
      return entity().searchByPRLICorrection(key).dtls.items();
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
  protected norvora.cpm.sl.entity.intf.DailyAttendanceCorrection entity() {

    // A new entity is got from the factory on each call, and the adapter keeps none. Subclasses
    // may override this to supply another.
    return DailyAttendanceCorrectionFactory.newInstance();
  }
}
