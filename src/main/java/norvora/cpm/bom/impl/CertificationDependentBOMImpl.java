package norvora.cpm.bom.impl;

import norvora.codetable.CERTIFICATIONCATEGORY;
import norvora.codetable.CERTIFICATIONTYPE;
import norvora.codetable.CREDITTYPE;
import norvora.codetable.EXTERNALISSUER;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.VALIDITYPERIODUNITS;
import norvora.core.bom.impl.OrganisationBOConst;
import norvora.core.fact.UsersFactory;
import norvora.core.intf.Users;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports what a Certification depends on: the code tables its fields use and the user it names.
 */
public class CertificationDependentBOMImpl extends BusinessObjectModuleImpl
  implements DependentBOM {
  
  // _______________________________________________________________________
  /**
   * Constructor
   */
  public CertificationDependentBOMImpl() {
    // Must use the same "Certification" type name as the other Certification modules.
    super(BusinessObjectIdentifierFactoryImpl.get().
    createBusinessObjectType("Certification"),5);
  }
  
  /**
   * Method To Get All [DependentBO']
   *
   * @return a set containing the dependent BusinessObjectIdentifiers
   */
  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    final BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {
    
    // boIdentifiers => The BusinessObjectIdentifier Set
    final Set<BusinessObjectIdentifier> boIdentifiers =
      new HashSet<BusinessObjectIdentifier>();
    
    // Each code table is added as a "Codetable" identifier keyed by its table name.
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
    createBusinessObjectIdentifier("Codetable",EXTERNALISSUER.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier("Codetable",CERTIFICATIONCATEGORY.TABLENAME));
    
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier("Codetable",CREDITTYPE.TABLENAME));
    
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier("Codetable",VALIDITYPERIODUNITS.TABLENAME));
    
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier("Codetable",CERTIFICATIONTYPE.TABLENAME));
    
    // Adds the same table as the line above; the set keeps one copy as long as identifier equality
    // compares type and key.
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier("Codetable",CERTIFICATIONTYPE.TABLENAME));
    
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get().
    createBusinessObjectIdentifier("Codetable",RECORDSTATUS.TABLENAME));

  
    // A user identifier is added only when both the Certification and its user were found.
    final BusinessObjectIdentifier usersBOIdentifier = getDependentUsersBO(boIdentifier);
    if (usersBOIdentifier != null) {
      boIdentifiers.add(usersBOIdentifier);
    }
    
    return boIdentifiers;
  }
  
  /**
   * Method To Get User Name [DependentBO']
   *
   * @param boIdentifier => The BusinessObjectIdentifier 
   * 
   * @return UserName BusinessObjectIdentifier
   */
  protected BusinessObjectIdentifier getDependentUsersBO(final BusinessObjectIdentifier boIdentifier) 
      throws AppException,InformationalException {
  
    // notFoundIndicator => Not Found Indicator Object
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    // usersObj => Users entity object
    final Users usersObj= UsersFactory.newInstance();

    //certificationObj => Certification entity object
    final Certification certificationObj = CertificationFactory.newInstance(); 

    // certificationKey => Certification Details Key
    final CertificationKey certificationKey = new CertificationKey();

    // userKey => User key Details
    final UsersKey usersKey = new UsersKey();
      
    // ['businessobjectidentifier' package]
    final BusinessObjectIdentifierFactory boIdentifierFactory =
        BusinessObjectIdentifierFactoryImpl.get();

        // The key must parse as a long, otherwise NumberFormatException is thrown.
        certificationKey.certificationID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString())
        .longValue(); 

    // read the certification BO to get the User Name ==> read the data from 'Certification Table'
    final CertificationDtls certificationDtls = certificationObj.read(notFoundIndicator,certificationKey);

    if (notFoundIndicator.isNotFound()) {
      return null;
    }

    // The user name is copied from the Certification row.
    usersKey.userName = certificationDtls.userName;

    // read the User BO to get the User Details ==> read the data from 'User Details Table'
    final UsersDtls usersDtls = usersObj.read(notFoundIndicator,usersKey);

    if (notFoundIndicator.isNotFound()) {
      return null;
    }

    // Built from the user name that was read back, as a key of the user business object type.
    return  boIdentifierFactory.createBusinessObjectIdentifier(OrganisationBOConst.kUserBOType,
                boIdentifierFactory.createBusinessObjectKey(String.valueOf(usersDtls.userName)));
  }
  
}
