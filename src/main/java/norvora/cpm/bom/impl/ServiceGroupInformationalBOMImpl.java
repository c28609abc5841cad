package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.intf.ServiceGroup;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the InformationalBOMImpl class for Service Group BOM.
 *
 */
public class ServiceGroupInformationalBOMImpl extends BusinessObjectModuleImpl
  implements InformationalBOM {

  /**
   * This constructor packages the business object in a business object module
   */
  public ServiceGroupInformationalBOMImpl() {
    // Unlike the other Service Group modules, this one also passes a display name localised to the
    // current program locale.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Group",
      BUSINESSOBJECTTYPENAME.INF_SERVICE_GROUP_OBJECT_TYPE.getMessageText(
        TransactionInfo.getProgramLocale())), 5);
  }

  /**
   *
   * @see norvora.util.ctm.bom.InformationalBOM#getAllBusinessObjectInformation()
   */
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    // Initialize <boInformationList> with blank list
    final List<BusinessObjectInformation> boInformationList = new ArrayList<BusinessObjectInformation>();

    // Get the Business Object Identifier factory object
    final BusinessObjectIdentifierFactory boIdentifierFactory = BusinessObjectIdentifierFactoryImpl.get();

    // Get all Service Group details
    final ServiceGroupDtlsList serviceGroupDtlsList = ServiceGroupFactory.newInstance().readAll();

    // Groups whose recordStatus is anything other than NORMAL are left out, so an empty table or
    // an all-inactive table returns an empty list.
    for (final ServiceGroupDtls serviceGroupDtls : serviceGroupDtlsList.dtls) {

      // Process the Service Group details data only if it is active
      if (RECORDSTATUS.NORMAL.equals(serviceGroupDtls.recordStatus)) {

        final BusinessObjectKey boKey = boIdentifierFactory.createBusinessObjectKey(String.valueOf(
            serviceGroupDtls.serviceGroupID));
        // The type name must be "Service Group" so these identifiers match the type registered in
        // the constructor.
        final BusinessObjectType businessObjectType = BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
          "Service Group");
        final BusinessObjectIdentifier boIdentifier = boIdentifierFactory.createBusinessObjectIdentifier(
          businessObjectType, boKey);
        // Each active group is read a second time by ID to get its name, so the cost is one
        // readAll plus one read per active group.
        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }
    return boInformationList;
  }

  /**
   * Gets the business object information for a specific Service Group.
   *
   * @param boIdentifier
   *          Business Object Identifier
   * @see norvora.util.ctm.bom.InformationalBOM#getBusinessObjectInformation
   * (norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier)
   */
  public BusinessObjectInformation getBusinessObjectInformation(
    final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // The name stays an empty string when the group is not found, so information is still returned
    // for a missing record instead of failing.
    String businessObjectName = new String();

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Create key detail object for Service Group entity
    final ServiceGroupKey serviceGroupKey = new ServiceGroupKey();

    // Create entity factory object for Service Group
    final ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();

    // Set the Service Group key details for read operation
    serviceGroupKey.serviceGroupID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    // Fetch Service Group details for the input BOIdentifier key
    final ServiceGroupDtls serviceGroupDtls = serviceGroupObj.read(nfIndicator, serviceGroupKey);

    if (!nfIndicator.isNotFound()) {
      businessObjectName = serviceGroupDtls.name;
    }

    // Create the Business Object Information object
    final BusinessObjectInformation boInformation = BusinessObjectInformationFactoryImpl.get().createBusinessObjectInformation(
      businessObjectName, boIdentifier);

    return boInformation;
  }

  // No implementation required for these methods
  /**
   * @see norvora.util.ctm.bom.InformationalBOM#getHomePage()
   */
  @Override
  public String getHomePage() {

    // Returning null means this module supplies no home page.
    return null;
  }

  // No implementation required for these methods
  /**
   * @see norvora.util.ctm.bom.InformationalBOM#getHomePageParameters
   * (norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier)
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // Returning null, not an empty set, means callers must handle a missing parameter set.
    return null;
  }

}
