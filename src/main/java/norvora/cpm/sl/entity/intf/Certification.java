package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CertificationDetail;
import norvora.cpm.sl.entity.struct.CertificationDetailList;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationDtlsList;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.cpm.sl.entity.struct.searchByCategoryTypeIssuerKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for certifications. It has two inserts, insert and insertCerification, with the
 * same signature. The second name is misspelled, and callers must use that exact name. Their shown
 * contracts do not say how the two differ. searchByCategoryTypeIssuer returns CertificationDetail
 * rows, not CertificationDtls, so its results carry a different field set from read and readAll.
 * Its key type, searchByCategoryTypeIssuerKey, starts with a lower-case letter; that is its real
 * name. readAll returns every certification without a filter, and its ReadmultiOperation overload
 * visits them one at a time. There is no remove, so certifications are only created or modified.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Certification {

  /**
   * Inserts a Certification object.
   * 
   * @param certificationDtls
   *          Certification Details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public void insert(CertificationDtls certificationDtls) throws AppException,
    InformationalException;

  /**
   * Reads a Certification object.
   * 
   * @param certificationKey
   *          Certification key
   * @return Certification Details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationDtls read(CertificationKey certificationKey)
    throws AppException, InformationalException;

  /**
   * Reads a Certification object.
   * 
   * @param certificationKey
   *          Certification key
   * @param forUpdate
   *          forUpdate
   * @return Certification details
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationDtls read(CertificationKey certificationKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads a Certification object.
   * 
   * @param notFoundIndicator
   *          Not found indicator.
   * @param certificationKey
   *          Certification key
   * @return Certification details
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationDtls read(NotFoundIndicator notFoundIndicator,
    CertificationKey certificationKey) throws AppException,
    InformationalException;

  /**
   * Reads a Certification object.
   * 
   * @param notFoundIndicator
   *          not found indicator
   * @param certificationKey
   *          Certificaton key
   * @param forUpdate
   *          for update
   * @return Certification details
   * @throws AppException
   *           When catch block is present in the method.
   */
  public CertificationDtls read(NotFoundIndicator notFoundIndicator,
    CertificationKey certificationKey, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a Certification object.
   * 
   * @param certificationKey
   *          Certification key
   * @param certificationDtls
   *          Certification details.
   * @throws AppException
   *           When catch block is present in the method.
   */
  public void modify(CertificationKey certificationKey,
    CertificationDtls certificationDtls) throws AppException,
    InformationalException;

  /**
   * Searches for Certification objects by category, type and issuer.
   * 
   * @param searchKeys
   *          The search keys
   * @return The details
   * @throws AppException
   *           The exception.
   */
  public CertificationDetailList
    searchByCategoryTypeIssuer(searchByCategoryTypeIssuerKey searchKeys)
      throws AppException, InformationalException;

  /**
   * Searches for Certification objects by category, type and issuer.
   * 
   * @param searchKeys
   *          The search keys.
   * @param searchByCategoryTypeIssuerReadmultiOperation
   *          readmulti operation
   * @throws AppException
   *           The exception.
   */
  public void searchByCategoryTypeIssuer(searchByCategoryTypeIssuerKey searchKeys,
    ReadmultiOperation<CertificationDetail> searchByCategoryTypeIssuerReadmultiOperation)
    throws AppException, InformationalException;

  /**
   * Reads all certification object.
   * 
   * @return List of certification object.
   * @throws AppException
   *           The exception.
   */
  public CertificationDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all certification object.
   * 
   * @param readAllReadmultiOperation
   *          readmulti operation
   * @throws AppException
   *           The exception.
   */
  public void readAll(
    ReadmultiOperation<CertificationDtls> readAllReadmultiOperation)
    throws AppException, InformationalException;

  /**
   * Inserts certification.
   * 
   * @param certificationDtls
   *          Certification Details
   * @throws AppException
   *           The exception.
   */
  public void insertCerification(CertificationDtls certificationDtls)
    throws AppException, InformationalException;
}
