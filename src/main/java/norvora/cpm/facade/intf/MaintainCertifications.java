package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CertificationDetails;
import norvora.cpm.facade.struct.CertificationDetailsList;
import norvora.cpm.facade.struct.CertificationHistoryDetailsList;
import norvora.cpm.facade.struct.CertificationHistoryVersionDetailsList;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Use this interface to create and administer Provider certifications. A
 * certification defines an attribute that can be assigned to a provider. For
 * example, ABC Certification may require that a provider has three years of
 * experience in a particular profession or is qualified as a foster care
 * provider.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainCertifications {

  /**
   * This operation creates a new certification.
   *
   * @param certificationDetails
   *               details of certification. Certification details contains
   *               Name, Version no, text.
   * @return A key which uniquely identfies the newly created certification.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CertificationKey createCertification(
    CertificationDetails certificationDetails) throws AppException,
    InformationalException;

  /**
   * This operation updates an existing certification.
   *
   * @param certificationDetails
   *               Contains the details of the certification entity to be
   *               updated.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateCertification(CertificationDetails certificationDetails)
    throws AppException, InformationalException;

  /**
   * This operation views a certification.
   *
   * @param certificationKey
   *               The identifier for the certification entity to be viewed.
   * @return Contains the details of the certification entity to be returned.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CertificationDetails viewCertification(
    CertificationKey certificationKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes a certification.
   *
   * @param certificationKey
   *               The identifier for the certification entity to be deleted.
   * @param modifyVersionNo
   *               The version number of the modifying certification.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteCertification(CertificationKey certificationKey,
    VersionNo modifyVersionNo) throws AppException, InformationalException;

  /**
   * This operation lists all of the certifications (active and historical).
   *
   * @return A list of CertificationDetails that are returned.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CertificationDetailsList listCertification() throws AppException,
    InformationalException;

  /**
   * This operation lists historical records for a particular certification.
   *
   * @param certificationKey
   *               The identifier for the certification entity by which the list
   *               is to be filtered.
   * @return A list of CertificationHistoryDetails that are returned.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   *
   * @deprecated use {@link #listCertificationHistory} instead.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public CertificationHistoryDetailsList listCertificationChangeHistory(
    CertificationKey certificationKey) throws AppException,
    InformationalException;

  /**
   * This operation lists all active certifications.
   *
   * @return A list of CertificationDetails that are returned.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CertificationDetailsList listActiveCertification()
    throws AppException, InformationalException;

  /**
   * This operation lists historical records for a particular certification.
   *
   * @param certificationKey
   *               The identifier for the certification entity by which the list
   *               is to be filtered.
   *
   * @return A list of CertificationHistoryVersionDetails from which the
   *         specific historical details for the certification can be obtained.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CertificationHistoryVersionDetailsList listCertificationHistory(
    CertificationKey certificationKey) throws AppException,
    InformationalException;

}
