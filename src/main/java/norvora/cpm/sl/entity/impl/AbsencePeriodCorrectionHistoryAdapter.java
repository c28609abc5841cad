package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.AbsencePeriodCorrectionHistoryFactory;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The AbsencePeriodCorrectionHistory table as the DAOs use it: rows inserted, read, modified and
 * removed by their absPrdCorrectHistID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated AbsencePeriodCorrectionHistory entity, with the
 * values given as its key.
 */
public class AbsencePeriodCorrectionHistoryAdapter extends
  EntityAdapter<AbsencePeriodCorrectionHistoryDtls> {

  /**
   * The adapter of the AbsencePeriodCorrectionHistory table.
   */
  public AbsencePeriodCorrectionHistoryAdapter() {

    // The key field is absPrdCorrectHistID, not the table name plus ID. The strings are not
    // checked by the compiler and must stay in step with the table and its Dtls field.
    super("AbsencePeriodCorrectionHistory",
      AbsencePeriodCorrectionHistoryDtls.class, "absPrdCorrectHistID");
  }

  /**
   * The rows of the entity's searchByAbsencePeriodCorrection search.
   *
   * @param absencePeriodCorrectionID the absencePeriodCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public AbsencePeriodCorrectionHistoryDtls[] searchByAbsencePeriodCorrection(
    final long absencePeriodCorrectionID) {

    // The key holds only absencePeriodCorrectionID; the entity's search decides which history rows
    // match it.
    final AbsencePeriodCorrectionKey key = new AbsencePeriodCorrectionKey();
    key.absencePeriodCorrectionID = absencePeriodCorrectionID;
    // InformationalException is wrapped in AppRuntimeException here, as it is in
    // searchByPRLICorrection.
    try {
      return entity().searchByAbsencePeriodCorrection(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByPRLICorrection search.
   *
   * @param prliCorrectionID the prliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public AbsencePeriodCorrectionHistoryDtls[] searchByPRLICorrection(final long prliCorrectionID) {

    final PRLICorrectionKey key = new PRLICorrectionKey();
    key.prliCorrectionID = prliCorrectionID;
    try {
      return entity().searchByPRLICorrection(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory entity() {

    // Each call asks the factory again, so both searches use whatever implementation is registered
    // at that moment.
    return AbsencePeriodCorrectionHistoryFactory.newInstance();
  }
}
