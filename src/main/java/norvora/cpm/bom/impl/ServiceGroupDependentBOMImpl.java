package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.ServiceOfferingGroupLinkFactory;
import norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the DependentBOMImpl class for Service Group BOM.
 *
 */
public class ServiceGroupDependentBOMImpl extends BusinessObjectModuleImpl
  implements DependentBOM {

  /**
   * The service offering DAO instance
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * This constructor packages the business object in a business object module.
   */
  public ServiceGroupDependentBOMImpl() {
    // All Service Group modules pass the same type name "Service Group" and the same 5, so the
    // dependent, existence and informational views describe one business object type.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Group"), 5);
  }

  /**
   * @see norvora.util.ctm.bom.DependentBOM#getDependentBusinessObjectIdentifiers
   * (norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier)
   */
  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // The record status code table dependency is always added, so even a group with no linked
    // offerings returns a set of at least one element.
    final Set<BusinessObjectIdentifier> boIdentifierSet = new HashSet<BusinessObjectIdentifier>();

    // Add dependency on record status code table BO
    boIdentifierSet.addAll(getDependentCodeTableBO());

    Set<BusinessObjectIdentifier> tempBOIdentifierSet = new HashSet<BusinessObjectIdentifier>();

    // Add dependency on Service Offering BO
    tempBOIdentifierSet = getDependentServiceOfferingBO(boIdentifier);

    // The null and empty checks only guard the merge; the helper below always returns a new set,
    // so an empty result leaves just the code table entry.
    if ((null != tempBOIdentifierSet)
      && ((tempBOIdentifierSet.size() != 0))) {
      boIdentifierSet.addAll(tempBOIdentifierSet);
    }
    return boIdentifierSet;
  }

  /**
   * Method to get the dependent code table BOIdentifier set instance of the
   * Service Group BO
   *
   * @return Set<BusinessObjectIdentifier>
   */
  protected Set<BusinessObjectIdentifier> getDependentCodeTableBO() {

    final Set<BusinessObjectIdentifier> boIdentifierSet = new HashSet<BusinessObjectIdentifier>();

    // Add Dependency on Service Group record status code table BO
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier(
        "Codetable",
        RECORDSTATUS.TABLENAME));
    return boIdentifierSet;
  }

  /**
   * Method to get the dependent service offering BOIdentifier set instance of
   * the Service Group BO
   *
   * @param boIdentifier
   * @return Set<BusinessObjectIdentifier>
   */
  protected Set<BusinessObjectIdentifier> getDependentServiceOfferingBO(
    final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final Set<BusinessObjectIdentifier> boIdentifierSet = new HashSet<BusinessObjectIdentifier>();

    // Create entity factory object for Service Offering Group
    final ServiceOfferingGroupLink serviceOfferingGroupLinkObj = ServiceOfferingGroupLinkFactory.newInstance();

    // Set the key details of Service Group
    final ServiceGroupKey serviceGroupKey = new ServiceGroupKey();
    // The business object key text must parse as a long, or Long.valueOf throws
    // NumberFormatException before any search runs.
    serviceGroupKey.serviceGroupID = Long.valueOf(boIdentifier.getBusinessObjectKey().get());

    // Get the Service Offering Group link details
    final ServiceOfferingGroupLinkDtlsList serviceOfferingGroupLinkDtlsList = serviceOfferingGroupLinkObj.searchByServiceGroup(serviceGroupKey);

    // A group with no links gives an empty list and so contributes no service offering
    // identifiers.
    for (final ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls : serviceOfferingGroupLinkDtlsList.dtls) {

      // Fetch the service offering details using Service Offering DAO
      final ServiceOffering serviceOffering = (ServiceOffering) serviceOfferingDAO.get(serviceOfferingGroupLinkDtls.serviceOfferingID);

      // Add the Service Offering record only if it exists and active
      if (0L != (serviceOffering.getID())
        && (serviceOffering.getLifecycleState()).equals(RECORDSTATUSEntry.NORMAL)) {
        final BusinessObjectIdentifierFactory businessObjectIdentifierFactoryObj = BusinessObjectIdentifierFactoryImpl.get();
        final BusinessObjectType businessObjectType = BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
          "Service Offering");

        // The key is built from the link's serviceOfferingID, not from the fetched offering, so
        // both must agree for the check above to describe the same record.
        final BusinessObjectKey businessObjectKey = businessObjectIdentifierFactoryObj.createBusinessObjectKey(
          String.valueOf(serviceOfferingGroupLinkDtls.serviceOfferingID));
        final BusinessObjectIdentifier identifier = businessObjectIdentifierFactoryObj.createBusinessObjectIdentifier(
          businessObjectType, businessObjectKey);
        // A set removes duplicates, so two links to the same offering yield one identifier,
        // provided identifiers compare by type and key.
        boIdentifierSet.add(identifier);
      }
    }
    return boIdentifierSet;
  }
}
