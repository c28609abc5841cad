package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AbsenceReasonAndAssociateIDDetails;
import norvora.cpm.sl.entity.struct.AbsenceReasonAndAssociateTypeDetails;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationKey;
import norvora.cpm.sl.entity.struct.AssociateIDKey;
import norvora.cpm.sl.entity.struct.AssociateTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Deprecated process interface for absence reason configuration. Every member is also marked
 * deprecated, so new code should not depend on it. Lookups combine the absence reason with either
 * an associate ID or an associate type, or use the associate alone. All searches return a list,
 * not a single record, even when a key looks specific, so callers must handle zero or several
 * matches.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface AbsenceReasonConfiguration {

  /**
   * Creates the absence reason configuration.
   *
   * @param dtls
   *          Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public void insert(AbsenceReasonConfigurationDtls dtls) throws AppException,
    InformationalException;

  /**
   * Modifies the absence reason configuration.
   *
   * @param key
   *          Absence reason configuration key
   * @param dtls
   *          Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public void modify(AbsenceReasonConfigurationKey key,
    AbsenceReasonConfigurationDtls dtls) throws AppException,
    InformationalException;

  /**
   * Reads the absence reason configuration.
   *
   * @param key
   *          Absence reason configuration key
   * @return Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public AbsenceReasonConfigurationDtls read(AbsenceReasonConfigurationKey key)
    throws AppException, InformationalException;

  /**
   * Reads the absence reason configuration.
   *
   * @param searchKey
   *          Absence reason and associate ID key
   * @return Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public
    AbsenceReasonConfigurationDtlsList
    searchByAbsenceReasonAndAssociateID(
      AbsenceReasonAndAssociateIDDetails searchKey) throws AppException,
      InformationalException;

  /**
   * Reads the absence reason configuration.
   *
   * @param searchKey
   *          Absence reason and associate type key
   * @return Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public AbsenceReasonConfigurationDtlsList
    searchByAbsenceReasonAndAssociateType(
      AbsenceReasonAndAssociateTypeDetails searchKey) throws AppException,
      InformationalException;

  /**
   * Reads the absence reason configuration.
   *
   * @param searchKey
   *          Associate ID key
   * @return Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public AbsenceReasonConfigurationDtlsList searchByAssociateID(
    AssociateIDKey searchKey) throws AppException, InformationalException;

  /**
   * Reads the absence reason configuration.
   *
   * @param searchKey
   *          Associate type key
   * @return Absence reason configuration details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public AbsenceReasonConfigurationDtlsList searchByAssociateType(
    AssociateTypeKey searchKey) throws AppException, InformationalException;
}
