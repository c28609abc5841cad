package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.DACorrectionHistoryFactory;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The DACorrectionHistory table as the DAOs use it: rows inserted, read, modified and removed by
 * their dailyAttendanceHistryCorrectID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated DACorrectionHistory entity, with the values given
 * as its key.
 */
public class DACorrectionHistoryAdapter extends EntityAdapter<DACorrectionHistoryDtls> {

  /**
   * The adapter of the DACorrectionHistory table.
   */
  public DACorrectionHistoryAdapter() {

    // The key column name is passed exactly as spelled. Changing it would break every insert,
    // read, modification and removal by key.
    super("DACorrectionHistory", DACorrectionHistoryDtls.class, "dailyAttendanceHistryCorrectID");
  }

  /**
   * The rows of the entity's searchByDailyAttendanceCorrection search.
   *
   * @param dailyAttendanceCorrectionID the dailyAttendanceCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public DACorrectionHistoryDtls[] searchByDailyAttendanceCorrection(
    final long dailyAttendanceCorrectionID) {

    // The entity's search takes its value in a key struct, so the ID is copied into a new
    // DailyAttendanceCorrectionKey.
    final DailyAttendanceCorrectionKey key = new DailyAttendanceCorrectionKey();
    key.dailyAttendanceCorrectionID = dailyAttendanceCorrectionID;
    try {
      return entity().searchByDailyAttendanceCorrection(key).dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByPRLICorrection search.
   *
   * @param prliCorrectionID the prliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public DACorrectionHistoryDtls[] searchByPRLICorrection(final long prliCorrectionID) {

    // This uses the same PRLICorrectionKey type that DailyAttendanceCorrectionAdapter fills for
    // its search of that name.
    final PRLICorrectionKey key = new PRLICorrectionKey();
    key.prliCorrectionID = prliCorrectionID;
    try {
      return entity().searchByPRLICorrection(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped the same way as the search by daily attendance correction.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.DACorrectionHistory entity() {

    // A new entity is got from the factory on each call. Subclasses may override this to supply
    // another.
    return DACorrectionHistoryFactory.newInstance();
  }
}
