package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * BOM to add or remove READ/WRITE access permissions for Certifications.
 */
public class CertificationSecurityBOMImpl extends BusinessObjectModuleImpl
    implements SecurityBOM {

  /**
   * Must use the same business object type as CertificationReadAndUpsertBOMImpl so the permissions
   * apply to that object.
   */
  public CertificationSecurityBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Certification"), 5);
  }

  /**
   * Returns a set of READ security identifier associated with the Certification
   * Business Object. Any user that has at least one of the URLs below will be
   * able to read the Certification Business Object.
   *
   * Example return value : MaintainCertifications.listCertification
   *
   * @return a set of READ security identifier associated with the Certification
   *         Business Object.
   */
  public Set<String> getReadSecurityIdentifier()
      throws AppException, InformationalException {

    // Holding any one of these identifiers grants read access; a new read screen must be added
    // here to be covered.
    final Set<String> readIdentifiers = new HashSet<>();

    readIdentifiers.add("MaintainCertifications.listActiveCertification");
    readIdentifiers.add("MaintainCertifications.listCertification");
    readIdentifiers
        .add("MaintainCertifications.listCertificationChangeHistory");
    readIdentifiers.add("MaintainCertifications.listCertificationHistory");
    readIdentifiers.add("MaintainCertifications.viewCertification");

    return readIdentifiers;
  }

  /**
   * Returns a set of WRITE security identifier associated with the
   * Certification Business Object. Any user that has at least one of the URLs
   * below will be able to write/modify the Certification Business Object.
   *
   * Example return value : MaintainCertifications.createCertification
   *
   * @return a set of WRITE security identifier associated with the
   *         Certification Business Object.
   */
  public Set<String> getWriteSecurityIdentifier()
      throws AppException, InformationalException {

    // Holding any one of these grants write access, including delete.
    final Set<String> writeIdentifiers = new HashSet<>();

    writeIdentifiers.add("MaintainCertifications.createCertification");
    writeIdentifiers.add("MaintainCertifications.deleteCertification");
    writeIdentifiers.add("MaintainCertifications.updateCertification");

    return writeIdentifiers;
  }

}
