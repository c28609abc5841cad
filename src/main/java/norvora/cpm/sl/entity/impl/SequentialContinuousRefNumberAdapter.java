package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SequentialContinuousRefNumberFactory;
import norvora.cpm.sl.entity.struct.ReferenceNumberCodeNameKey;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The SequentialContinuousRefNumber table as the DAOs use it: rows inserted, read, modified and
 * removed by their sequentialContinuousRefNoID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated SequentialContinuousRefNumber entity, with the
 * values given as its key.
 */
public class SequentialContinuousRefNumberAdapter extends
  EntityAdapter<SequentialContinuousRefNumberDtls> {

  /**
   * The adapter of the SequentialContinuousRefNumber table.
   */
  public SequentialContinuousRefNumberAdapter() {

    // sequentialContinuousRefNoID is the column by which the base class inserts, reads, modifies
    // and removes single rows.
    super("SequentialContinuousRefNumber",
      SequentialContinuousRefNumberDtls.class, "sequentialContinuousRefNoID");
  }

  /**
   * The row of the entity's readByReferenceNumberCodeName read.
   *
   * @param referenceNumberCodeName the referenceNumberCodeName value of the search key
   * @return the row, or null when there is none
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(
    final String referenceNumberCodeName) {

    final ReferenceNumberCodeNameKey key = new ReferenceNumberCodeNameKey();
    // The code name goes into the key exactly as given. Nothing here trims it or changes its case.
    key.referenceNumberCodeName = referenceNumberCodeName;
    // The read signals a missing row through this indicator rather than its return value, so each
    // call gets a fresh one.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final SequentialContinuousRefNumberDtls dtls =
        entity().readByReferenceNumberCodeName(notFoundIndicator, key);

      // When the indicator says not found, the returned details are ignored and null is given
      // instead. Callers must test for null before use.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // No throws clause is declared, so the failure is wrapped in the unchecked
      // AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber entity() {

    return SequentialContinuousRefNumberFactory.newInstance();
  }
}
