package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetailsList;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.DefaultCaseNomineeDetails;
import norvora.core.sl.entity.struct.DefaultCaseNomineeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A nominee of a case: the participant that the case's payments go to.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseNominee {

  /**
   * Stores a new CaseNominee record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseNomineeDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseNominee record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseNomineeKey key, CaseNomineeDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseNominee record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseNomineeKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseNominee record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeDtls read(CaseNomineeKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseNominee record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeDtls read(CaseNomineeKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNominee record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeDtls read(NotFoundIndicator nfIndicator, CaseNomineeKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNominee record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeDtls read(NotFoundIndicator nfIndicator, CaseNomineeKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the default nominee of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DefaultCaseNomineeDetails readDefaultCaseNominee(DefaultCaseNomineeKey key) throws AppException,
    InformationalException;

  /**
   * Lists the nominees of a case.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeForCaseDetailsList searchByCaseID(CaseNomineeCaseIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the nominees of a case, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseNomineeCaseIDKey key,
    ReadmultiOperation<CaseNomineeForCaseDetails> readOp)
    throws AppException, InformationalException;
}
