package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search criteria for Attendance Payment Evidences
 *
 */
public final class AttendancePaymentEvidencePRLIIDIdx extends Struct<AttendancePaymentEvidencePRLIIDIdx> {

  /**
   * The foreign key to a provider roster line item.
   */
  public long providerRosterLineItemID;

  /**
   * Identical in shape to AttendancePaymentEvidenceReadmultiKey; both carry only the roster line
   * item ID.
   */
  private static final long serialVersionUID = 999795048L;

  public AttendancePaymentEvidencePRLIIDIdx() {

    // The line item ID must be set before the search.
    providerRosterLineItemID = 0L;
  }

}
