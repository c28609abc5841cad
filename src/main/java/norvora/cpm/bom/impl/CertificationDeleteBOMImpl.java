package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.entity.fact.OrganisationUnitFactory;
import norvora.core.sl.entity.intf.OrganisationUnit;
import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.cpm.sl.entity.fact.CertificationChangeHistoryFactory;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.intf.CertificationChangeHistory;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtlsList;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryKey;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Cancels a Certification by setting its record status instead of removing rows, and cancels its
 * change history first.
 */
public class CertificationDeleteBOMImpl extends BusinessObjectModuleImpl
  implements DeleteBOM {
  
  
  // _______________________________________________________________________
  /**
   * Constructor
   */
  public CertificationDeleteBOMImpl() {
    // The type name "Certification" must match the one used by the other Certification modules so
    // they all resolve to the same business object type; 5 is passed to the base constructor as
    // given.
    super(BusinessObjectIdentifierFactoryImpl.get().
    createBusinessObjectType("Certification"),5);
  }
  
  /**
   * The key is parsed with Long.valueOf, so a key that is not a decimal long throws
   * NumberFormatException. A missing or already cancelled certification is left unchanged, so
   * repeating the call does nothing more.
   */
  public void delete(BusinessObjectIdentifier boIdentifier, Document boDocument)
  throws AppException, InformationalException {
    
    //indicator set when a read finds no record
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    // get a reference to the Certification object
    Certification certificationObj = CertificationFactory.newInstance();
    //Create Certification Key Object
    CertificationKey certificationKey = new CertificationKey();
    certificationKey.certificationID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString())
      .longValue();
    
    // use Entity layer to read Certification data
    CertificationDtls certificationDtls =
      certificationObj.read(notFoundIndicator, certificationKey);
    // only if Certification found and not already cancelled
    if (!notFoundIndicator.isNotFound()
      && !RECORDSTATUS.CANCELLED.equals(certificationDtls.recordStatus)) {
      
      
      // Change history is cancelled before the parent record is modified, so if this step throws,
      // the Certification keeps its status.
      deleteCertificationChangeHistory(certificationKey);
      
      // set Certification status to CANCELLED
      certificationDtls.recordStatus = RECORDSTATUS.CANCELLED;
      
      // update Certification using entity layer
      certificationObj.modify(certificationKey, certificationDtls);
    }
    
  }
  
  /**
   * Delete CertificationChangeHistory Object related to Certification Object
   *
   * @param certificationKey Key To Certification Object
   */
  public void deleteCertificationChangeHistory(CertificationKey certificationKey)
  throws AppException, InformationalException {
    // Using entity layer
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    
    // Get A Reference to CertificationChangeHistory Object
    CertificationChangeHistory certificationChangeHistoryObj =
      CertificationChangeHistoryFactory.newInstance();
    
    // An empty result leaves the loop body unrun, so the Certification is still cancelled.
    CertificationChangeHistoryDtlsList certificationChangeHistoryDtlsList =
      certificationChangeHistoryObj.searchByCertificationID(certificationKey);
    
    // One NotFoundIndicator is shared across iterations.
    for (CertificationChangeHistoryDtls certificationChangeHistoryDtls
      : certificationChangeHistoryDtlsList.dtls.items()) {
      
      CertificationChangeHistoryKey certificationChangeHistoryKey =
        new CertificationChangeHistoryKey();
      certificationChangeHistoryKey.certificationChangeHistoryID =
        certificationChangeHistoryDtls.certificationChangeHistoryID;
      
      // use Entity layer to read Certification Change History data
      certificationChangeHistoryObj.read(notFoundIndicator,certificationChangeHistoryKey);
      
      // The status test uses the searched row, not the value returned by the read, which is
      // discarded.
      if (!notFoundIndicator.isNotFound() &&
        !RECORDSTATUS.CANCELLED.equals(certificationChangeHistoryDtls.recordStatus)) {
        // Only the recordStatus of the searched row is changed; its other fields are written back
        // unchanged.
        certificationChangeHistoryDtls.recordStatus = RECORDSTATUS.CANCELLED;
        certificationChangeHistoryObj.modify(certificationChangeHistoryKey,
          certificationChangeHistoryDtls);
      }

    }
  }

  /**
   * Delete OrganisationUnit Object related to Certification Object
   *
   * @param certificationKey Key To Certification Object
   */
  public void deleteOrganisationUnit(CertificationKey certificationKey)
    throws AppException, InformationalException {
    // Using entity layer
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    
    // Key To OrganisationUnit Object
    OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();
    
    // Get A Reference to Certification Object
    Certification certificationObj = CertificationFactory.newInstance();
    
    // Get A Reference to OrganisationUnit Object
    OrganisationUnit organisationUnitObj = OrganisationUnitFactory.newInstance();
    
    // Check if Organisation Unit ID Exist Or Not
    CertificationDtls certificationDtls = certificationObj.read(notFoundIndicator,certificationKey);
    
    // An organisationUnitID of 0 means no linked unit, so nothing is cancelled.
    if (0L!= certificationDtls.organisationUnitID) {
      
      organisationUnitKey.organisationUnitID = certificationDtls.organisationUnitID;
      // This read takes no indicator, so the check below tests the indicator from the
      // Certification read, not this one.
      OrganisationUnitDtls organisationUnitDtls = organisationUnitObj.read(organisationUnitKey);
      
      if (!notFoundIndicator.isNotFound()) {
        organisationUnitDtls.recordStatus= RECORDSTATUS.CANCELLED;
        organisationUnitObj.modify(organisationUnitKey,organisationUnitDtls);
      }
    }
  }
}
