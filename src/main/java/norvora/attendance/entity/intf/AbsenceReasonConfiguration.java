package norvora.attendance.entity.intf;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.attendance.entity.struct.AssociateIDKey;
import norvora.attendance.entity.struct.AssociateTypeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The configuration of an absence reason for an associate (the agency, or a service offering):
 * whether an absence for the reason is payable and whether it is deducted. The rows of an
 * associate are found by its ID, and the rows of a kind of associate by its type.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AbsenceReasonConfiguration {

  /**
   * Inserts a configuration; a zero absenceReasonID gets a unique ID.
   *
   * @param details the configuration
   */
  public void insert(AbsenceReasonConfigurationDtls details) throws AppException,
      InformationalException;

  /**
   * Inserts a configuration with the ID it carries.
   *
   * @param details the configuration
   */
  public void insertAbsenseReasonConfiguration(AbsenceReasonConfigurationDtls details)
      throws AppException, InformationalException;

  /**
   * Reads the configuration with the given key.
   *
   * @param key the key
   * @return the configuration
   */
  public AbsenceReasonConfigurationDtls read(AbsenceReasonConfigurationKey key)
      throws AppException, InformationalException;

  /**
   * Reads the configuration with the given key.
   *
   * @param key the key
   * @param forUpdate whether the row is read to be changed
   * @return the configuration
   */
  public AbsenceReasonConfigurationDtls read(AbsenceReasonConfigurationKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the configuration with the given key, if there is one.
   *
   * @param notFoundIndicator set when there is none
   * @param key the key
   * @return the configuration, or null
   */
  public AbsenceReasonConfigurationDtls read(NotFoundIndicator notFoundIndicator,
      AbsenceReasonConfigurationKey key) throws AppException, InformationalException;

  /**
   * Reads the configuration with the given key, if there is one.
   *
   * @param notFoundIndicator set when there is none
   * @param key the key
   * @param forUpdate whether the row is read to be changed
   * @return the configuration, or null
   */
  public AbsenceReasonConfigurationDtls read(NotFoundIndicator notFoundIndicator,
      AbsenceReasonConfigurationKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Writes the configuration with the given key, when it has the version number of the details.
   *
   * @param key the key
   * @param details the new values
   */
  public void modify(AbsenceReasonConfigurationKey key,
      AbsenceReasonConfigurationDtls details) throws AppException, InformationalException;

  /**
   * Removes the configuration with the given key.
   *
   * @param key the key
   */
  public void remove(AbsenceReasonConfigurationKey key) throws AppException,
      InformationalException;

  /**
   * The configurations of an associate.
   *
   * @param key the associate's ID
   * @return the configurations, of every record status
   */
  public AbsenceReasonConfigurationDtlsList searchByAssociateID(AssociateIDKey key)
      throws AppException, InformationalException;

  /**
   * The configurations of an associate, handed to a read-multi operation.
   *
   * @param key the associate's ID
   * @param rmop receives each configuration
   */
  public void searchByAssociateID(AssociateIDKey key,
      ReadmultiOperation<AbsenceReasonConfigurationDtls> rmop) throws AppException,
      InformationalException;

  /**
   * The configurations of a kind of associate.
   *
   * @param key the associate type
   * @return the configurations, of every record status
   */
  public AbsenceReasonConfigurationDtlsList searchByAssociateType(AssociateTypeKey key)
      throws AppException, InformationalException;

  /**
   * The configurations of a kind of associate, handed to a read-multi operation.
   *
   * @param key the associate type
   * @param rmop receives each configuration
   */
  public void searchByAssociateType(AssociateTypeKey key,
      ReadmultiOperation<AbsenceReasonConfigurationDtls> rmop) throws AppException,
      InformationalException;
}
