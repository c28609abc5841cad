package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOAttendanceConfigurationFactory;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationSearchDetails;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOAttendanceConfiguration table as the DAOs use it: rows inserted, read, modified and
 * removed by their soAttendanceConfigurationID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated SOAttendanceConfiguration entity, with the
 * values given as its key.
 */
public class SOAttendanceConfigurationAdapter extends EntityAdapter<SOAttendanceConfigurationDtls> {

  /**
   * The adapter of the SOAttendanceConfiguration table.
   */
  public SOAttendanceConfigurationAdapter() {

    // soAttendanceConfigurationID is given as a string, so renaming the field in
    // SOAttendanceConfigurationDtls will not change it here.
    super("SOAttendanceConfiguration",
      SOAttendanceConfigurationDtls.class, "soAttendanceConfigurationID");
  }

  /**
   * The rows of the entity's searchByServiceOfferingID search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOAttendanceConfigurationDtls[] searchByServiceOfferingID(final long serviceOfferingID) {

    // The entity operation here is searchByServiceOfferingID, not searchByServiceOffering. The
    // adapter method takes its name from the operation.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOfferingID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOfferingIDAndStatus search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public SOAttendanceConfigurationDtls[] searchByServiceOfferingIDAndStatus(
    final long serviceOfferingID, final String recordStatus) {

    // This search takes a SearchDetails struct rather than a Key struct as its key. recordStatus
    // goes to the search as given, and the adapter does not check it for null.
    final SOAttendanceConfigurationSearchDetails key = new SOAttendanceConfigurationSearchDetails();
    key.serviceOfferingID = serviceOfferingID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceOfferingIDAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow: neither method declares a throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOAttendanceConfiguration entity() {

    // The factory is called on every named read, and the adapter holds no entity between calls.
    return SOAttendanceConfigurationFactory.newInstance();
  }
}
