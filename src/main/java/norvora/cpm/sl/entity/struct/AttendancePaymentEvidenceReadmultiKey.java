package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching for related Attendance Payment Evidences
 *
 */
public final class AttendancePaymentEvidenceReadmultiKey extends Struct<AttendancePaymentEvidenceReadmultiKey> {

  /**
   * The foreign key to a provider roster line item.
   */
  public long providerRosterLineItemID;

  /**
   * Same serialVersionUID as the other single-long structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AttendancePaymentEvidenceReadmultiKey() {

    // The line item ID starts at zero.
    providerRosterLineItemID = 0L;
  }

}
