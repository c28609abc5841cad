package norvora.cpm.bom.impl;

import norvora.codetable.CERTIFICATIONTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationDtlsList;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Supplies display information for Certifications, using the certification type description as the
 * name.
 */
public class CertificationInformationalBOMImpl extends BusinessObjectModuleImpl
  implements InformationalBOM {
  
  // _______________________________________________________________________
  /**
   * Constructor.
   */
  public CertificationInformationalBOMImpl() {
    // The display name of the type comes from the message for the current program locale, so it
    // changes with the locale.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
    "Certification",BUSINESSOBJECTTYPENAME.
    INF_CERTIFICATION_BUSINESS_OBJECT_TYPE.getMessageText(
    TransactionInfo.getProgramLocale())), 5);
  }
  
  /**
   * Method To Get All Business Information
   * @return a List containing BusinessObjectInformation type instances.
   */
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
  throws AppException, InformationalException {
  
    // A List Of All Business Information
    final List<BusinessObjectInformation> boInformationList =
      new ArrayList<BusinessObjectInformation>();
    
    // Reference To boIdentifierFactory
    final BusinessObjectIdentifierFactory boIdentifierFactory =
        BusinessObjectIdentifierFactoryImpl.get();
  
    // Get A Reference to Certification Object
    final Certification certificationObj = CertificationFactory.newInstance();    
    
    // Read All Certification Objects Data 
    final CertificationDtlsList certificationDtlsList = 
      certificationObj.readAll();
  
    // Reads every certification and keeps only NORMAL ones, so cancelled records are never listed.
    for(final CertificationDtls certificationDtls : 
      certificationDtlsList.dtls.items()) {
      
      if(RECORDSTATUS.NORMAL.equals(certificationDtls.recordStatus)) {
        
        // BusinessObjectKey 
        BusinessObjectKey boKey = boIdentifierFactory.createBusinessObjectKey(
          String.valueOf(certificationDtls.certificationID));
  
        // BusinessObjectIdentifier 
        final BusinessObjectIdentifier boIdentifier =
            boIdentifierFactory.createBusinessObjectIdentifier(
            BusinessObjectIdentifierFactoryImpl.get().
            createBusinessObjectType("Certification"), boKey);

        // Each item reads its record again by key, so there is one extra read per listed
        // certification.
        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }
  
    return boInformationList;
  }
  
  /**
   * Method To Get Specific BusinessObjectInformation
   *
   * @param boIdentifier BusinessObjectIdentifier
   * @return Specific BusinessObjectInformation
   *
   */
  public BusinessObjectInformation getBusinessObjectInformation(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    //nfIndicator => NotFound Indicator Object
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    
    //businessObjectName => Business Object Name
    String businessObjectName = new String();
    
    // An unknown ID gives an empty name instead of an exception.
    final Certification certificationObj = CertificationFactory.newInstance();
    
    // certificationKey => Certification Details Key
    final CertificationKey certificationKey = new CertificationKey();
  
    //Set Certification Key ID
    certificationKey.certificationID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString()).longValue();
  
    //Use Entity Layer To Read Certification Data
    CertificationDtls certificationDtls = 
      certificationObj.read(nfIndicator,certificationKey);
    
    //If found Matched Data
    if(!nfIndicator.isNotFound()) { 
         
      // The name is the code table description of certificationType in the program locale, not a
      // per-record title.
      businessObjectName = CodeTable.getOneItem(CERTIFICATIONTYPE.TABLENAME,
          certificationDtls.certificationType, TransactionInfo.getProgramLocale());
    }
  
    BusinessObjectInformation boInformation =
    BusinessObjectInformationFactoryImpl.get().createBusinessObjectInformation(
    businessObjectName, boIdentifier);
    
    return boInformation;
    
  }
  
  /**
   * Method To Get Home Page For All Certification.
   * @return A String containing HomePage.
   */
   public String getHomePage() {
       // Returns null, so callers must handle the case of no home page.
       return null;
   }

   /**
    * Method To Get Home Page Parameters For Certification.
    * @return A Set containing HomePageParameters.
    */
    public Set<HomePageParameter> 
    getHomePageParameters(
        BusinessObjectIdentifier businessObjectIdentifier)
        throws AppException, InformationalException {
        // Returns null rather than an empty set, so callers must check for null before iterating.
        return null;
    }
}
