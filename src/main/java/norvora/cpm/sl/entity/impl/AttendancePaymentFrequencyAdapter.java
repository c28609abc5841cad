package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The AttendancePaymentFrequency table as the DAOs use it: rows inserted, read, modified and
 * removed by their attendancePaymentFrequencyID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated AttendancePaymentFrequency entity, with the
 * values given as its key.
 */
public class AttendancePaymentFrequencyAdapter extends
  EntityAdapter<AttendancePaymentFrequencyDtls> {

  /**
   * The adapter of the AttendancePaymentFrequency table.
   */
  public AttendancePaymentFrequencyAdapter() {

    // Unchecked strings naming the table and its attendancePaymentFrequencyID key field.
    super("AttendancePaymentFrequency",
      AttendancePaymentFrequencyDtls.class, "attendancePaymentFrequencyID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public AttendancePaymentFrequencyDtls[] readAll() {

    // readAll takes no key. The row order is the entity's, and an InformationalException is
    // rethrown wrapped in AppRuntimeException.
    try {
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
  protected norvora.cpm.sl.entity.intf.AttendancePaymentFrequency entity() {

    // Resolved through the factory on each call rather than held in a field.
    return AttendancePaymentFrequencyFactory.newInstance();
  }
}
