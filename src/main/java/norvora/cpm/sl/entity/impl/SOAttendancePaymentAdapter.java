package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOAttendancePaymentFactory;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOAttendancePayment table as the DAOs use it: rows inserted, read, modified and removed by
 * their soAttendancePaymentID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated SOAttendancePayment entity, with the values given as its key.
 */
public class SOAttendancePaymentAdapter extends EntityAdapter<SOAttendancePaymentDtls> {

  /**
   * The adapter of the SOAttendancePayment table.
   */
  public SOAttendancePaymentAdapter() {

    // soAttendancePaymentID is given as a string, so renaming the field in SOAttendancePaymentDtls
    // will not change it here.
    super("SOAttendancePayment", SOAttendancePaymentDtls.class, "soAttendancePaymentID");
  }

  /**
   * The rows of the entity's searchByServiceOfferingID search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOAttendancePaymentDtls[] searchByServiceOfferingID(final long serviceOfferingID) {

    // A new ServiceOfferingKey is built per call, with only serviceOfferingID set.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOfferingID(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow, since the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOAttendancePayment entity() {

    return SOAttendancePaymentFactory.newInstance();
  }
}
