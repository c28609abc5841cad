package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtlsList;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternKey;
import norvora.core.sl.entity.struct.ReadEffectiveByDateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The delivery pattern that a nominee of a case is paid by, from a date.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseNomineeProdDelPattern {

  /**
   * Stores a new CaseNomineeProdDelPattern record from the details, giving it a unique ID when
   * its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseNomineeProdDelPatternDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseNomineeProdDelPattern record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseNomineeProdDelPatternKey key,
    CaseNomineeProdDelPatternDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseNomineeProdDelPattern record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseNomineeProdDelPatternKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseNomineeProdDelPattern record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls read(CaseNomineeProdDelPatternKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CaseNomineeProdDelPattern record identified by the key, to change it when forUpdate
   * is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls read(CaseNomineeProdDelPatternKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNomineeProdDelPattern record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls read(NotFoundIndicator nfIndicator,
    CaseNomineeProdDelPatternKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNomineeProdDelPattern record identified by the key, to change it when forUpdate
   * is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls read(NotFoundIndicator nfIndicator,
    CaseNomineeProdDelPatternKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the delivery pattern of a nominee, with the status, in force on the date.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls readEffectiveByDate(ReadEffectiveByDateKey key) throws AppException,
    InformationalException;

  /**
   * Reads the delivery pattern of a nominee, with the status, in force on the date. A missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key selects the record
   * @return the values read, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtls readEffectiveByDate(NotFoundIndicator nfIndicator,
    ReadEffectiveByDateKey key)
    throws AppException, InformationalException;

  /**
   * Lists the delivery patterns of a nominee, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeProdDelPatternDtlsList searchByCaseNomineeID(CaseNomineeKey key) throws AppException,
    InformationalException;

  /**
   * Lists the delivery patterns of a nominee, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseNomineeID(CaseNomineeKey key,
    ReadmultiOperation<CaseNomineeProdDelPatternDtls> readOp)
    throws AppException, InformationalException;
}
