package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity stores configuration details for a service offering
 * attendance record.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOAttendanceConfiguration {

  /**
   * Inserts the entity.
   *
   * @param objectKey
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls objectKey)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param objectKey
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls read(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey objectKey)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param objectKey
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls read(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey objectKey,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param objectKey
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey objectKey)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param objectKey
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey objectKey,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param objectKey
   * The key of the entity.
   *
   * @param objectDtls
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey objectKey,
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls objectDtls)
    throws  AppException, InformationalException;


  /**
   * Search by service offering.
   *
   * @param objectKey
   * Key containing search data.
   *
   * @return List of SO attendance configuration details.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtlsList searchByServiceOfferingID(
      norvora.cpm.sl.entity.struct.ServiceOfferingKey objectKey)
    throws  AppException, InformationalException;


  /**
   * Search by service offering.
   *
   * @param objectKey
   * Key containing search data.
   *
   * @param readMultiOperation
   * Details referencing given service offering.
   */
  public void searchByServiceOfferingID(
      norvora.cpm.sl.entity.struct.ServiceOfferingKey objectKey,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Inserts an SO attendance configuration.
   *
   * @param objectKey
   * The SO attendance configuration details to insert.
   */
  public void insertSOAttendanceConfiguration(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls objectKey)
    throws  AppException, InformationalException;


  /**
   * Read attendance record information by Service offering id and status.
   *
   * @param searchDetails
   * The search details.
   *
   * @return The SO attendance configuration details.
   */
  public norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtlsList searchByServiceOfferingIDAndStatus(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationSearchDetails searchDetails)
    throws  AppException, InformationalException;


  /**
   * Read attendance record information by Service offering id and status.
   *
   * @param searchDetails
   * The search details.
   *
   * @param readMultiOperation
   * The details of all of the SO attendance configurations that match the
   * search criteria.
   */
  public void searchByServiceOfferingIDAndStatus(
      norvora.cpm.sl.entity.struct.SOAttendanceConfigurationSearchDetails searchDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls> readMultiOperation)
    throws  AppException, InformationalException;

}
