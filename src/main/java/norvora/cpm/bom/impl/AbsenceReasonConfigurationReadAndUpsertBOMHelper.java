package norvora.cpm.bom.impl;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.intf.AbsenceReasonConfiguration;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.codetable.ABSENCEREASONASSOCIATETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Document read and upsert helper class for
 * AbsenceReasonConfigurationReadAndUpsertBOM
 *
 *
 */
public class AbsenceReasonConfigurationReadAndUpsertBOMHelper {

  /**
   * Document read helper method to add AbsenceReasonConfiguration details to
   * the business object.
   *
   * @param businessObjectElement
   * @param absenceReasonConfigurationKey
   * @param document
   * @throws AppException
   * @throws InformationalException
   */
  protected void appendAbsenceReasonConfiguration(
    Element businessObjectElement,
    AbsenceReasonConfigurationKey absenceReasonConfigurationKey,
    Document document)
    throws AppException, InformationalException {

    // The entity name and interface class name are passed to constructEntityXML; the entity name
    // must match EntityName.ABSENCEREASONCONFIGURATION so the upsert side can route it back.
    final String entityName = "AbsenceReasonConfiguration";
    final String qualifiedClassName =
      "norvora.attendance.entity.intf.AbsenceReasonConfiguration";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();
    List<AbsenceReasonConfigurationDtls> absenceReasonConfigurationDtlsList =
      new ArrayList<AbsenceReasonConfigurationDtls>();

    // Read the AbsenceReasonConfiguration entity and process.
    AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls =
      absenceReasonConfigurationObj.read(notFoundIndicator,
        absenceReasonConfigurationKey);

    // Only records with NORMAL status are written; a missing or cancelled configuration yields no
    // element at all, including no service offering.
    if (!notFoundIndicator.isNotFound()
      && RECORDSTATUS.NORMAL
        .equals(absenceReasonConfigurationDtls.recordStatus)) {

      // Add the absence reason associated entity details
      absenceReasonConfigurationDtlsList.add(absenceReasonConfigurationDtls);

      // Add dependent entities if any
      if (ABSENCEREASONASSOCIATETYPE.SERVICEOFFERING
        .equals(absenceReasonConfigurationDtls.associateType)) {
        // For a service offering association the associate ID is the service offering ID, so the
        // offering is read and appended before the configuration element.
        ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
        serviceOfferingKey.serviceOfferingID =
          absenceReasonConfigurationDtls.associateID;

        // Add service offering details
        appendServiceOffering(businessObjectElement, serviceOfferingKey,
          document);
      }

      // Write Absence Reason Configuration entity details to the body element
      Element element =
        new BusinessObjectHelper().constructEntityXML(
          absenceReasonConfigurationDtlsList, entityName,
          qualifiedClassName, document);
      // The configuration element is appended after any service offering and text elements, so
      // dependents appear first in the body.
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Document read helper method to add Service Offering details to the
   * business object.
   *
   * @param businessObjectElement
   * @param serviceOfferingKey
   * @param document
   * @throws AppException
   * @throws InformationalException
   */
  protected void appendServiceOffering(Element businessObjectElement,
    ServiceOfferingKey serviceOfferingKey, Document document)
    throws AppException, InformationalException {

    // Must equal EntityName.SERVICEOFFERING's string so upsertEntity routes this element to
    // upsertServiceOffering.
    final String entityName = "ServiceOffering";
    final String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.ServiceOffering";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();
    List<ServiceOfferingDtls> serviceOfferingDtlsList =
      new ArrayList<ServiceOfferingDtls>();

    // Read the entity and process.
    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(notFoundIndicator, serviceOfferingKey);

    // A set, so a name and description sharing one text ID are appended once; zero IDs mean no
    // text and are skipped.
    Set<Long> localizableTextKeySet = new HashSet<Long>();

    // Get description and name text translation keys from service offering
    if (!notFoundIndicator.isNotFound()
      && 0 != serviceOfferingDtls.descriptionTextID) {
      localizableTextKeySet.add(serviceOfferingDtls.descriptionTextID);
    }
    if (!notFoundIndicator.isNotFound()
      && 0 != serviceOfferingDtls.nameTextID) {
      localizableTextKeySet.add(serviceOfferingDtls.nameTextID);
    }

    // Text translations are appended ahead of the offering element; when the offering is not found
    // the set stays empty and nothing is written.
    if (!localizableTextKeySet.isEmpty()) {
      // Id List is not empty then append translation text details
      new ServiceOfferingReadandUpsertHelper().appendLocalizableText(
        businessObjectElement, localizableTextKeySet, document);
    }

    if (!notFoundIndicator.isNotFound()) {
      // Add the associated entity details
      serviceOfferingDtlsList.add(serviceOfferingDtls);
      BusinessObjectHelper businessObjectHelper =
        new BusinessObjectHelper();
      // Write entity details to the body element
      Element element = businessObjectHelper.constructEntityXML(
        serviceOfferingDtlsList, entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Document upsert helper method to upsert AbsenceReasonConfiguration
   * details to the business object.
   *
   * @param absenceReasonConfigurationKey
   * @param entityDtlsObj
   * @throws AppException
   * @throws InformationalException
   */

  protected void upsertAbsenceReasonConfiguration(
    AbsenceReasonConfigurationKey absenceReasonConfigurationKey,
    AbsenceReasonConfigurationDtls entityDtlsObj)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();

    // Read the entity and process.
    AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls =
      absenceReasonConfigurationObj.read(notFoundIndicator,
        absenceReasonConfigurationKey);

    // Check if the entity exists
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number is copied onto the incoming details so modify passes the
      // optimistic locking check; without it an imported version number would conflict.
      entityDtlsObj.versionNo =
        absenceReasonConfigurationDtls.versionNo;
      absenceReasonConfigurationObj.modify(absenceReasonConfigurationKey,
        entityDtlsObj);
    } else {
      // When the key finds no row the details are inserted as they stand, keeping the primary key
      // they carry.
      absenceReasonConfigurationObj
        .insertAbsenseReasonConfiguration(entityDtlsObj);
    }
  }

  /**
   * Document upsert helper method to upsert Service Offering details to the
   * business object.
   *
   * @param serviceOfferingKey
   * @param entityDtlsObj
   * @throws AppException
   * @throws InformationalException
   */
  protected void upsertServiceOffering(
    ServiceOfferingKey serviceOfferingKey,
    ServiceOfferingDtls entityDtlsObj)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();

    // Read the entity and process.
    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(notFoundIndicator, serviceOfferingKey);

    // Check if the entity exists
    if (!notFoundIndicator.isNotFound()) {
      // Same version number carry-over as for the configuration, so modify matches the stored row.
      entityDtlsObj.versionNo = serviceOfferingDtls.versionNo;
      serviceOfferingObj.modify(serviceOfferingKey, entityDtlsObj);
    } else {
      serviceOfferingObj.insertServiceOffering(entityDtlsObj);
    }
  }

}
