package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtlsList;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryKey;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for the change history of certifications, keyed by
 * CertificationChangeHistoryKey and linked to a certification through CertificationKey. It offers
 * insert, modify and read, but no remove, so history rows stay once written. There are two inserts
 * with the same signature, insert and insertCertificationChangeHistory, and their shown contracts
 * do not say how they differ. searchByCertificationID returns every history row for one
 * certification and yields an empty list when none exist. Its ReadmultiOperation overload delivers
 * the same rows one by one. The read overloads follow the usual pattern: forUpdate reads the
 * record so that it can then be modified, and a NotFoundIndicator reports a missing record through
 * that indicator instead of the plain read contract.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CertificationChangeHistory {

  /**
   * Inserts a Certification Change History object.
   * 
   * @param certificationChangeHistoryDtls
   *          The Certification Change History details object.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public void insert(
    CertificationChangeHistoryDtls certificationChangeHistoryDtls)
    throws AppException, InformationalException;

  /**
   * Reads a Certification Change History object.
   * 
   * @param certificationChangeHistoryKey
   *          The Certification Change History key.
   * @return The Certification Change History details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationChangeHistoryDtls read(
    CertificationChangeHistoryKey certificationChangeHistoryKey)
    throws AppException, InformationalException;

  /**
   * Reads a Certification Change History object.
   * 
   * @param certificationChangeHistoryKey
   *          The Certification Change History key.
   * @param forUpdate
   *          The for update boolean.
   * @return The Certification Change History details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationChangeHistoryDtls read(
    CertificationChangeHistoryKey certificationChangeHistoryKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads a Certification Change History object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param certificationChangeHistoryKey
   *          The Certification Change History key.
   * @return The Certification Change History details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationChangeHistoryDtls read(NotFoundIndicator notFoundIndicator,
    CertificationChangeHistoryKey certificationChangeHistoryKey)
    throws AppException, InformationalException;

  /**
   * Reads a Certification Change History object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param certificationChangeHistoryKey
   *          The Certification Change History key.
   * @param forUpdate
   *          The for update boolean.
   * @return The Certification Change History details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationChangeHistoryDtls read(NotFoundIndicator notFoundIndicator,
    CertificationChangeHistoryKey certificationChangeHistoryKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Searches for all Certification Change History object that correspond to the
   * given search key.
   * 
   * @param certificationKey
   *          The Certification key.
   * @return A list of Certification Change History object that is filtered by
   *         the search.
   * @throws AppException
   *           Base exception
   */
  public CertificationChangeHistoryDtlsList searchByCertificationID(
    CertificationKey certificationKey) throws AppException,
    InformationalException;

  /**
   * Searches for all Certification Change History object that correspond to the
   * given search key.
   * 
   * @param certificationKey
   *          The Certification key.
   * @param searchByCertificationIDReadmultiOperation
   *          The Certification Change History object readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchByCertificationID(CertificationKey certificationKey,
    ReadmultiOperation<CertificationChangeHistoryDtls> searchByCertificationIDReadmultiOperation)
    throws AppException, InformationalException;

  /**
   * Modifies a Certification Change History object.
   * 
   * @param changeHistoryKey
   *          The Certification Change History key.
   * @param changeHistoryDtls
   *          The Certification Change History details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public void modify(CertificationChangeHistoryKey changeHistoryKey,
    CertificationChangeHistoryDtls changeHistoryDtls) throws AppException,
    InformationalException;

  /**
   * Inserts a Certification Change History object.
   * 
   * @param changeHistoryDtls
   *          The Certification Change History Details.
   * @throws AppException
   *           Base exception
   */
  public void insertCertificationChangeHistory(
    CertificationChangeHistoryDtls changeHistoryDtls) throws AppException,
    InformationalException;

}
