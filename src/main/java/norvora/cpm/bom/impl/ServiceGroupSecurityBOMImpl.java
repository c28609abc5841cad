/*
 * Supplies the security identifiers that control reading and changing Service Group business
 * objects. It returns them as two fixed sets of operation names, registered under the same
 * "Service Group" business object type as the read-and-upsert module.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

public class ServiceGroupSecurityBOMImpl extends BusinessObjectModuleImpl
implements SecurityBOM {

public ServiceGroupSecurityBOMImpl() {
 super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType (
         "Service Group"),
       5);
}

/**
* This method returns the SecurityIdentifier for Service Group read access.
*
* @throws AppException
* @throws InformationalException
*
*/
public Set<String> getReadSecurityIdentifier()
 throws AppException, InformationalException {
  // A new set is built on every call, so a caller that modifies the returned set does not affect
  // later calls.
  final Set<String> readIdentifiers = new HashSet<>();
  // Read access spans list, search and view operations plus readServiceGroupForUpdate, which
  // fetches data for an edit screen but itself changes nothing.
  readIdentifiers.add("ServiceOffering.listServiceGroups");
  readIdentifiers.add("ServiceOffering.listServiceGroupsMenuContextDescription");
  readIdentifiers.add("ServiceOffering.readServiceGroupForUpdate");
  readIdentifiers.add("ServiceOffering.searchServiceGroups");
  readIdentifiers.add("ServiceOffering.viewServiceGroup");
  readIdentifiers.add("ServiceOffering.viewServiceGroupMenuContextDescription");
  readIdentifiers.add("MaintainServiceOffering.listRootServiceGroups");
  readIdentifiers.add("MaintainServiceOffering.viewServiceGroup");
 return readIdentifiers;
}

/**
* This method returns the SecurityIdentifier for Service Group write/edit
* access.
*
* @throws AppException
* @throws InformationalException
*
*/
public Set<String> getWriteSecurityIdentifier()
 throws AppException, InformationalException {
  // Also a fresh HashSet per call; it holds the create, update, delete, add and remove operations,
  // and none of them also appears in the read set.
  final Set<String> writeIdentifiers = new HashSet<>();
  writeIdentifiers.add("ServiceOffering.updateServiceGroup");
  writeIdentifiers.add("ServiceOffering.addServiceGroupToParentServiceGroup");
  writeIdentifiers.add("ServiceOffering.addTrainingToServiceOffering");
  writeIdentifiers.add("ServiceOffering.createServiceGroup");
  writeIdentifiers.add("ServiceOffering.deleteServiceGroup");
  writeIdentifiers.add("ServiceOffering.removeServiceGroupFromParentServiceGroup");
  writeIdentifiers.add("ServiceOffering.removeServiceOfferingFromServiceGroup");
 return writeIdentifiers;
}

}
