/*
 * Builds XML for a service delivery configuration and its service offering, and writes either
 * entity back by inserting or updating it. The two append methods read a record through its entity
 * factory and wrap it in a one-element list. They pass that list to
 * BusinessObjectHelper.constructEntityXML and append the result to the caller's element. Appending
 * a configuration also follows its serviceOfferingID to append the offering. The two upsert
 * methods read the stored row first, then either modify it with the stored versionNo or insert the
 * incoming details when no row exists; the class keeps no state, so each call stands alone.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServiceDeliveryConfigReadAndUpsertBOMHelper {

  // ________________________________________________________________________
  /**
   * Helper method to append the active Service Delivery Configuration for the
   * given key, together with its Service Offering, to the business object
   * element.
   */
  protected void appendServiceDeliveryConfiguration(
    Element businessObjectElement,
    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    Document document) throws AppException, InformationalException {

    String entityName = "ServiceDeliveryConfiguration";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration";
    // The indicator lets read report a missing row instead of throwing, and it is checked before
    // the returned details are used.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();

    List<ServiceDeliveryConfigurationDtls> serviceDeliveryConfigurationDtlsList =
      new ArrayList<>();

    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.read(
        notFoundIndicator, serviceDeliveryConfigurationKey);

    // A configuration whose recordStatus is anything but NORMAL is treated like a missing one, so
    // nothing is appended and its offering is not looked up either.
    if (!notFoundIndicator.isNotFound()
      && RECORDSTATUS.NORMAL.equals(
        serviceDeliveryConfigurationDtls.recordStatus)) {
      // constructEntityXML takes a list, so the single record goes in as a one-element list.
      serviceDeliveryConfigurationDtlsList.add(serviceDeliveryConfigurationDtls);

      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element =
        businessObjectHelper.constructEntityXML(serviceDeliveryConfigurationDtlsList, entityName, qualifiedClassName,
          document);
      // The configuration element is appended before the offering element, so the offering follows
      // it under the same parent.
      businessObjectElement.appendChild(element);
  
      // The offering key comes from the configuration row; for example, a configuration with
      // serviceOfferingID 42 causes offering 42 to be read and appended.
      ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
      serviceOfferingKey.serviceOfferingID =
        serviceDeliveryConfigurationDtls.serviceOfferingID;
  
      appendServiceOffering(businessObjectElement,
        serviceOfferingKey, document);
    }
  }
  
  // ________________________________________________________________________
  /**
   * Helper method to append the Service Offering for the given key to the
   * business object element.
   */
  protected void appendServiceOffering(
    Element businessObjectElement,
    ServiceOfferingKey serviceOfferingKey, Document document)
    throws AppException, InformationalException {

    String entityName = "ServiceOffering";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceOffering";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();

    List<ServiceOfferingDtls> serviceOfferingDtlsList =
      new ArrayList<>();

    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(notFoundIndicator, serviceOfferingKey);

    // Unlike the configuration, the offering is appended whatever its recordStatus. Only a missing
    // row is skipped, which leaves the parent with just the configuration element.
    if (!notFoundIndicator.isNotFound()) {
      serviceOfferingDtlsList.add(serviceOfferingDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();

      Element element =
        businessObjectHelper.constructEntityXML(serviceOfferingDtlsList, entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  // ____________________________________________________________________
  /**
   * Helper method to perform the ServiceDeliveryConfiguration upsert
   * specific actions.
   */
  protected void upsertServiceDeliveryConfiguration(
    ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    ServiceDeliveryConfigurationDtls entityDtlsObj)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();

    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.read(
        notFoundIndicator, serviceDeliveryConfigurationKey);

    // When the row exists, the stored versionNo is copied onto the incoming details so that modify
    // is made against the version now held, overwriting the caller's value; for example, stored
    // version 3 replaces whatever the incoming details carried.
    if (!notFoundIndicator.isNotFound()) {
      entityDtlsObj.versionNo =
        serviceDeliveryConfigurationDtls.versionNo;
      serviceDeliveryConfigurationObj.modify(
        serviceDeliveryConfigurationKey, entityDtlsObj);
    } else {
      // With no stored row the incoming details are inserted as given, and the key argument plays
      // no part in this branch.
      serviceDeliveryConfigurationObj.insert(entityDtlsObj);
    }
  }

  // ____________________________________________________________________
  /**
   * Helper method to perform the ServiceOffering upsert specific actions.
   */
  protected void upsertServiceOffering(
    ServiceOfferingKey serviceOfferingKey,
    ServiceOfferingDtls entityDtlsObj) throws AppException,
    InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();

    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(notFoundIndicator, serviceOfferingKey);

    // This follows the same read-then-modify-or-insert rule as the configuration: an existing
    // offering takes its stored versionNo, and a missing one is inserted from the incoming
    // details.
    if (!notFoundIndicator.isNotFound()) {
      entityDtlsObj.versionNo = serviceOfferingDtls.versionNo;
      serviceOfferingObj.modify(serviceOfferingKey, entityDtlsObj);
    } else {
      serviceOfferingObj.insert(entityDtlsObj);
    }
  }

}
