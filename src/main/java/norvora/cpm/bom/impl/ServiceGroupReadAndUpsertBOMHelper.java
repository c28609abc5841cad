package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingGroupLinkFactory;
import norvora.cpm.sl.entity.intf.ServiceGroup;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.message.GENERALADMIN;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class for BusinessImpl classes.
 *
 */
public class ServiceGroupReadAndUpsertBOMHelper {

  /**
   * Method to append Service Group XML elements to the Business Object XML
   * document.
   *
   * @param businessObjectElement
   *          Element
   * @param serviceGroupKey
   *          ServiceGroupKey object
   * @param document
   *          Document
   */
  protected void appendServiceGroup(final Element businessObjectElement,
    final ServiceGroupKey serviceGroupKey, final Document document)
    throws AppException, InformationalException {

    final String entityName = "ServiceGroup";
    final String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceGroup";
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    final ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();
    final List<ServiceGroupDtls> ServiceGroupDtlsObjList = new ArrayList<ServiceGroupDtls>();
    // The not-found indicator suppresses the exception for a missing row, so a missing group just
    // adds no element.
    final ServiceGroupDtls serviceGroupDtls = serviceGroupObj.read(
      notFoundIndicator, serviceGroupKey);

    if (!notFoundIndicator.isNotFound()) {
      ServiceGroupDtlsObjList.add(serviceGroupDtls);

      // Now constructing the Service Group XML element
      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      // constructEntityXML takes a list, so the single record is wrapped in a one-element list.
      final Element element = businessObjectHelper.constructEntityXML(
        ServiceGroupDtlsObjList, entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to append Service Offering Group Link XML elements to the Business
   * Object XML document.
   *
   * @param businessObjectElement
   *          Element
   * @param serviceGroupKey
   *          ServiceGroupKey object
   * @param document
   *          Document
   */
  protected void appendServiceOfferingGroupLink(
    final Element businessObjectElement,
    final ServiceGroupKey serviceGroupKey, final Document document)
    throws AppException, InformationalException {

    final String entityName = "ServiceOfferingGroupLink";
    final String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink";
    final ServiceOfferingGroupLink serviceOfferingGroupLinkObj = ServiceOfferingGroupLinkFactory.newInstance();
    final List<ServiceOfferingGroupLinkDtls> serviceOfferingGroupLinkObjList = new ArrayList<ServiceOfferingGroupLinkDtls>();
    // Every link row for the group is copied into a plain list because constructEntityXML takes a
    // List.
    final ServiceOfferingGroupLinkDtlsList serviceOfferingGroupLinkDtlsList = serviceOfferingGroupLinkObj.searchByServiceGroup(
      serviceGroupKey);

    for (final ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls : serviceOfferingGroupLinkDtlsList.dtls
      .items()) {
      serviceOfferingGroupLinkObjList.add(serviceOfferingGroupLinkDtls);
    }

    // No element is appended when the group has no links, so readers of the document must accept a
    // missing link element.
    if (!serviceOfferingGroupLinkObjList.isEmpty()) {
      // Now constructing the Service Offering Group Link XML element
      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      final Element element = businessObjectHelper.constructEntityXML(
        serviceOfferingGroupLinkObjList, entityName, qualifiedClassName,
        document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   *
   * Method updates/inserts Service Group details into the database.
   *
   * @param serviceGroupKey
   * @param entityDtlsObj
   * @throws AppException
   * @throws InformationalException
   */
  protected void upsertServiceGroup(
    final ServiceGroupKey serviceGroupKey,
    final ServiceGroupDtls entityDtlsObj)
    throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    final ServiceGroup serviceGroupObj = ServiceGroupFactory.newInstance();

    final ServiceGroupDtls serviceGroupDtls = serviceGroupObj.read(
      notFoundIndicator, serviceGroupKey);

    // The stored versionNo is copied onto the incoming record so that modify passes the optimistic
    // locking check; without it an out-of-date versionNo would make the update fail.
    if (!notFoundIndicator.isNotFound()) {
      entityDtlsObj.versionNo = serviceGroupDtls.versionNo;
      serviceGroupObj.modify(serviceGroupKey, entityDtlsObj);
    } else {
      // The insert uses the caller's record, including the key fields it carries, as is.
      serviceGroupObj.insertServiceGroup(entityDtlsObj);
    }
  }

  /**
   * Validate if the dependent Service Offering entity BO
   * exist for Service Offering Group Link BO data.
   *
   * @param serviceOfferingGroupLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateServiceOfferingGroupLink(
    final ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls)
    throws AppException, InformationalException {

    // Set the Service Offering key details
    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID = serviceOfferingGroupLinkDtls.serviceOfferingID;

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    final ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();

    // nfIndicator indicate true if the record not found
    serviceOfferingObj.read(nfIndicator, serviceOfferingKey);

    // A link whose service offering does not exist is rejected with an error naming "Service
    // Offering", so this check must run before the link is upserted.
    if (nfIndicator.isNotFound()) {
      final AppException appException = new AppException(
        GENERALADMIN.ERR_XRV_CS_APPLY_FAILURE_DEPENDENT_BO);
      appException.arg("Service Offering");
      throw appException;
    }
  }

  /**
   * Function updates/inserts Service Offering Group Link details into the
   * database.
   *
   * @param serviceOfferingGroupLinkKey
   * @param entityDtlsObj
   * @throws AppException
   * @throws InformationalException
   */
  protected void upsertServiceOfferingGroupLink(
    final ServiceOfferingGroupLinkKey serviceOfferingGroupLinkKey,
    final ServiceOfferingGroupLinkDtls entityDtlsObj)
    throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    final ServiceOfferingGroupLink serviceOfferingGroupLinkObj = ServiceOfferingGroupLinkFactory.newInstance();
    serviceOfferingGroupLinkObj.read(notFoundIndicator,
      serviceOfferingGroupLinkKey);

    // Unlike the group upsert, no versionNo is copied here, so the caller's record must already
    // carry the current versionNo for modify to succeed.
    if (!notFoundIndicator.isNotFound()) {
      serviceOfferingGroupLinkObj.modify(serviceOfferingGroupLinkKey,
        entityDtlsObj);
    } else {
      serviceOfferingGroupLinkObj.insertServiceOfferingGroupLink(entityDtlsObj);
    }
  }
}
