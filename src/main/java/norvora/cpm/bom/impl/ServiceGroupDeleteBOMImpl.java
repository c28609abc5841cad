/*
 * Deletes a service group business object by cancelling it rather than removing its row. The group
 * ID is parsed from the identifier's key and the group is read. If the group exists, every link
 * between it and service offerings is physically removed, then its record status is set to
 * CANCELLED and saved. A missing group leaves everything unchanged and raises no error. The
 * document parameter is not used.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingGroupLinkFactory;
import norvora.cpm.sl.entity.intf.ServiceGroup;
import norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implements the business object deletion for the ServiceGroup business object.
 */
public class ServiceGroupDeleteBOMImpl extends BusinessObjectModuleImpl
    implements DeleteBOM {

  /**
   * The business object type is built from the literal name "Service Group" instead of a shared
   * constant.
   */
  public ServiceGroupDeleteBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
          .createBusinessObjectType("Service Group"),
          5);
  }

  @Override
  public void delete(BusinessObjectIdentifier businessObjectIdentifier,
      Document document) throws AppException, InformationalException {

    ServiceGroupKey serviceGroupKey = new ServiceGroupKey();
    ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Retrieve keys from the business object identifier.
    serviceGroupKey.serviceGroupID =
      Long.valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());

    // Read the ServiceGroup element, modify the recordStatus and save.
    ServiceGroupDtls serviceGroupDtls =
      serviceGroupObj.read(nfIndicator, serviceGroupKey);
    // When the ID matches no group, no links are removed and nothing is modified.
    if (!nfIndicator.isNotFound()) {

      // The group is cancelled only after every link removal call has returned, so an exception
      // during removal stops the group from being modified.
      removeServiceOfferingGroupLinks(serviceGroupKey);

      // ________________________________________________________________
      // To cancel the instance - i.e. make it unavailable for use.
      serviceGroupDtls.recordStatus = RECORDSTATUS.CANCELLED;

      // The details just read are written back with only recordStatus changed, so all other fields
      // keep their stored values.
      serviceGroupObj.modify(serviceGroupKey, serviceGroupDtls);
    }
  }

  /**
   * Removes every link between the group and service offerings, whatever the links' record status,
   * using one remove call per link found. For example, a group with two links makes two calls, and
   * a group with none makes no call. The method is public, so it can also be used without
   * cancelling the group.
   */
  public void removeServiceOfferingGroupLinks(ServiceGroupKey serviceGroupKey)
      throws AppException, InformationalException {

    ServiceOfferingGroupLink serviceOfferingGroupLinkObj =
        ServiceOfferingGroupLinkFactory.newInstance();

    ServiceOfferingGroupLinkDtlsList serviceOfferingGroupLinkDtlsList =
         serviceOfferingGroupLinkObj.searchByServiceGroup(serviceGroupKey);
    for (ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls : serviceOfferingGroupLinkDtlsList.dtls) {
      ServiceOfferingGroupLinkKey serviceOfferingGroupLinkKey =
          new ServiceOfferingGroupLinkKey();
      // Only the link ID is copied into the key, because the remove call needs nothing else to
      // identify the row.
      serviceOfferingGroupLinkKey.serviceOfferingGroupLinkID
      = serviceOfferingGroupLinkDtls.serviceOfferingGroupLinkID;

      serviceOfferingGroupLinkObj.remove(serviceOfferingGroupLinkKey);
    }
  }

}
