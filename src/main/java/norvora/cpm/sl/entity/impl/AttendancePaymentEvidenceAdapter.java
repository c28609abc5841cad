package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.AttendancePaymentEvidenceFactory;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceReadmultiKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The AttendancePaymentEvidence table as the DAOs use it: rows inserted, read, modified and
 * removed by their attendancePaymentEvidenceID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated AttendancePaymentEvidence entity, with the
 * values given as its key.
 */
public class AttendancePaymentEvidenceAdapter extends EntityAdapter<AttendancePaymentEvidenceDtls> {

  /**
   * The adapter of the AttendancePaymentEvidence table.
   */
  public AttendancePaymentEvidenceAdapter() {

    // The table name and attendancePaymentEvidenceID are unchecked strings that must match the
    // table and AttendancePaymentEvidenceDtls.
    super("AttendancePaymentEvidence",
      AttendancePaymentEvidenceDtls.class, "attendancePaymentEvidenceID");
  }

  /**
   * The rows of the entity's searchByProviderRosterLineItem search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public AttendancePaymentEvidenceDtls[] searchByProviderRosterLineItem(
    final long providerRosterLineItemID) {

    // The key type is AttendancePaymentEvidenceReadmultiKey, not a key named after the roster line
    // item; only providerRosterLineItemID is set on it.
    final AttendancePaymentEvidenceReadmultiKey key = new AttendancePaymentEvidenceReadmultiKey();
    key.providerRosterLineItemID = providerRosterLineItemID;
    // An InformationalException leaves this method as an AppRuntimeException built from it.
    try {
      return entity().searchByProviderRosterLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.AttendancePaymentEvidence entity() {

    // Protected, so a subclass can return another entity for the search.
    return AttendancePaymentEvidenceFactory.newInstance();
  }
}
