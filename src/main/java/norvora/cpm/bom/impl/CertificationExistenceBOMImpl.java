package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Reports whether a Certification row exists for an identifier; the document argument is not used.
 */
public class CertificationExistenceBOMImpl extends BusinessObjectModuleImpl 
                                        implements ExistenceBOM {

  // __________________________________________________________________
  /**
   * Constructor
   */
  public CertificationExistenceBOMImpl() {

    // The constructor is invoked by guice while a platform request is processed
    // and the managed resources are injected into the instances using
    // constructor injection. But this is just one of the ways in which guice
    // injects resources. The norvora applications can use field or method
    // injection too on the per request basis with certain constraints. In such
    // cases, the application developer needs to write the following statement
    // to ensure that the injections are carried out. The invoking guice
    // framework do not do it on the user behalf.
    super(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectType("Certification"),5);
    // Members are injected by hand because Guice does not do field or method injection for this
    // constructor path.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  

  /**
   * The key must parse as a long; a non-numeric key throws instead of returning false. A row
   * counts as existing whatever its record status, so cancelled rows return true.
   */
  public boolean isBusinessObjectExist(BusinessObjectIdentifier businessObjectIdentifier,
    Document boDocument) throws AppException, InformationalException {

    // Boolean value to determine if a business object exists for the given key.
    // By default it is FALSE and becomes TRUE only if a business object is
    // found in application database for the business object key.
    boolean isBOMExist = false;
    
    // nfIndicator => NotFound Indicator Object
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // certificationObj => Certification entity object
    Certification certificationObj = CertificationFactory.newInstance();

    // certificationKey => Certification Details Key
    CertificationKey certificationKey = new CertificationKey();

    // Parses the decimal key, for example "1234" becomes ID 1234.
    certificationKey.certificationID = Long.valueOf(
      businessObjectIdentifier.getBusinessObjectKey().toString()).longValue();

    // use Entity layer to read Certification data
    certificationObj.read(nfIndicator,certificationKey);

    // If matched data found
    if(!nfIndicator.isNotFound()) {
      isBOMExist=true;
    }

    // Holds true only when the read found a row.
    return isBOMExist;
  }


}
