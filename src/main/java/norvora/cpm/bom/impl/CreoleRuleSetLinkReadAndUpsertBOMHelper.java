package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.CreoleRuleSetLink;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.creole.database.fact.CREOLERuleSetFactory;
import norvora.creole.database.intf.CREOLERuleSet;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.database.struct.CREOLERuleSetKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class acts as a helper for the CreoleRuleSetLinkReadandUpsertBOM
 * for all the read and upsert operations implemented in 
 * {@link CreoleRuleSetLinkReadandUpsertBOMImpl}. <br>
 * <p>
 * In this case it is reading the {@link CreoleRuleSetLink} entity and its related
 * {@link CREOLERuleSet} and {@link ServiceOffering} entities. Entities that are
 * not found are skipped when reading, and inserted when upserting.
 * </p>
 */
public class CreoleRuleSetLinkReadAndUpsertBOMHelper {

  /**
   * Builds the {@link Element} for the business object. This is used
   * internally by the {@link CreoleRuleSetLinkReadandUpsertBOMImpl}.<br>
   * <p>
   * Also, calls the appendCreoleRuleSet() and appendServiceOffering() methods to insert
   * the element related to the dependent entities.
   * </p>
   * 
   * @param bOBodyRootElement The document element that will be populated with
   * the associated business object components.
   * 
   * @param creoleRuleSetLinkKey The key of the row that we require the data
   * for.
   * 
   * @param document The document that is used to build the {@link Element}.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void appendCreoleRuleSetLink(Element bOBodyRootElement, CreoleRuleSetLinkKey creoleRuleSetLinkKey,
      Document document) throws AppException, InformationalException {

    // The entity name and qualified class name are passed to constructEntityXML and must match the
    // names EntityName maps back to on upsert, or the element will not be routed to the right
    // upsert method.
    String entityName = "CreoleRuleSetLink";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.CreoleRuleSetLink";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CreoleRuleSetLink creoleRuleSetLinkObj = CreoleRuleSetLinkFactory
      .newInstance();
    // constructEntityXML takes a list, so the single row read here is wrapped in a one-element
    // list.
    List<CreoleRuleSetLinkDtls> creoleRuleSetLinkDtlsObjList = new ArrayList<CreoleRuleSetLinkDtls>();
    CreoleRuleSetLinkDtls creoleRuleSetLinkDtls = creoleRuleSetLinkObj
      .read(notFoundIndicator, creoleRuleSetLinkKey);
    // Only a link that exists and has a NORMAL record status is written; a missing or non-NORMAL
    // link leaves the body empty and also skips its rule set and service offering.
    if (!notFoundIndicator.isNotFound() && RECORDSTATUS.NORMAL
      .equals(creoleRuleSetLinkDtls.recordStatus)) {
      creoleRuleSetLinkDtlsObjList.add(creoleRuleSetLinkDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element entityElement = businessObjectHelper.constructEntityXML(
        creoleRuleSetLinkDtlsObjList, entityName, qualifiedClassName,
        document);
      // The link element is appended before its rule set and service offering, so the body order
      // is link, rule set, then service offering when present.
      bOBodyRootElement.appendChild(entityElement);

      // Appends the Rule Set to the XML.
      CREOLERuleSetKey creoleRuleSetKey = new CREOLERuleSetKey();
      // The rule set is looked up by the ID held on the link; if that row is not found,
      // appendCreoleRuleSet adds nothing and no error is raised.
      creoleRuleSetKey.creoleRuleSetID = creoleRuleSetLinkDtls.creoleRuleSetID;
      appendCreoleRuleSet(bOBodyRootElement, creoleRuleSetKey, document);

      // The related entity (relatedID) is only extracted when it is a Service
      // Offering; other related types are skipped.
      if (RELATEDTYPEEntry.SERVICEOFFERING.getCode().equals(creoleRuleSetLinkDtls.relatedType)) {

        // Add an XML body for the Service Offering.
        ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
        // relatedID is used as a service offering ID only under the SERVICEOFFERING check above;
        // for any other related type it would refer to a different table.
        serviceOfferingKey.serviceOfferingID = creoleRuleSetLinkDtls.relatedID;
        appendServiceOffering(bOBodyRootElement, serviceOfferingKey, document);
      }
    }
  }

  /**
   * Builds the {@link Element} for the business object. This is used
   * internally by the {@link CreoleRuleSetLinkReadandUpsertBOMImpl}.
   * 
   * @param bOBodyRootElement The document element that will be populated with
   * the associated business object components.
   * 
   * @param serviceOfferingKey The key of the row that we require the data
   * for.
   * 
   * @param document The document that is used to build the {@link Element}.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void appendServiceOffering(Element bOBodyRootElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "ServiceOffering";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceOffering";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();

    List<ServiceOfferingDtls> serviceOfferingDtlsList = new ArrayList<ServiceOfferingDtls>();
    ServiceOfferingDtls serviceOfferingDtls = serviceOfferingObj
      .read(notFoundIndicator, serviceOfferingKey);

    // Unlike the link, the service offering is written whatever its record status; a missing row
    // is skipped silently.
    if (!notFoundIndicator.isNotFound()) {
      serviceOfferingDtlsList.add(serviceOfferingDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element entityElement = businessObjectHelper.constructEntityXML(
        serviceOfferingDtlsList, entityName, qualifiedClassName, document);
      bOBodyRootElement.appendChild(entityElement);
    }

  }

  /**
   * Builds the {@link Element} for the business object. This is used
   * internally by the {@link CreoleRuleSetLinkReadandUpsertBOMImpl}.
   * 
   * @param bOBodyRootElement The document element that will be populated with
   * the associated business object components.
   * 
   * @param creoleRuleSetKey The key of the row that we require the data
   * for.
   * 
   * @param document The document that is used to build the {@link Element}.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void appendCreoleRuleSet(Element bOBodyRootElement, CREOLERuleSetKey creoleRuleSetKey,
      Document document) throws AppException, InformationalException {

    String entityName = "CREOLERuleSet";
    String qualifiedClassName = "norvora.creole.database.intf.CREOLERuleSet";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CREOLERuleSet creoleRuleSetObj = CREOLERuleSetFactory.newInstance();

    List<CREOLERuleSetDtls> creoleRuleSetDtlsObjList = new ArrayList<CREOLERuleSetDtls>();
    CREOLERuleSetDtls creoleRuleSetDtls = creoleRuleSetObj
      .read(notFoundIndicator, creoleRuleSetKey);

    // The rule set is written whatever its record status; a missing row is skipped silently.
    if (!notFoundIndicator.isNotFound()) {
      creoleRuleSetDtlsObjList.add(creoleRuleSetDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element entityElement = businessObjectHelper.constructEntityXML(
        creoleRuleSetDtlsObjList, entityName, qualifiedClassName, document);
      bOBodyRootElement.appendChild(entityElement);

    }

  }

  /**
   * This method handles the insert and update of the data present in the
   * {@link CreoleRuleSetLink} entity.
   * 
   * @param creoleRuleSetLinkKey This contains the key attributes of an entity.
   * 
   * @param entityDtlsObj This contains all the data fields of an entity.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void upsertCreoleRuleSetLink(CreoleRuleSetLinkKey creoleRuleSetLinkKey,
      CreoleRuleSetLinkDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CreoleRuleSetLink creoleRuleSetLinkObj = CreoleRuleSetLinkFactory
      .newInstance();
    CreoleRuleSetLinkDtls creoleRuleSetLinkDtls = creoleRuleSetLinkObj
      .read(notFoundIndicator, creoleRuleSetLinkKey);
    // The stored versionNo is copied onto the incoming details before modify, so the update always
    // carries the current version and the incoming version is discarded.
    if (!notFoundIndicator.isNotFound()) {
      entityDtlsObj.versionNo = creoleRuleSetLinkDtls.versionNo;
      creoleRuleSetLinkObj.modify(creoleRuleSetLinkKey, entityDtlsObj);
    } else {
      // When no row matches the key, the incoming details are inserted as they are, keeping the ID
      // they carry.
      creoleRuleSetLinkObj.insert(entityDtlsObj);
    }

  }

  /**
   * This method handles the insert and update of the data present in the
   * {@link CREOLERuleSet} entity.
   * 
   * @param creoleRuleSetKey This contains the key attributes of an entity.
   * 
   * @param entityDtlsObj This contains all the data fields of an entity.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void upsertCreoleRuleSet(CREOLERuleSetKey creoleRuleSetKey,
      CREOLERuleSetDtls entityDtlsObj) throws AppException,
    InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CREOLERuleSet creoleRuleSetObj = CREOLERuleSetFactory.newInstance();
    CREOLERuleSetDtls creoleRuleSetDtls = creoleRuleSetObj.read(notFoundIndicator,
      creoleRuleSetKey);
    if (!notFoundIndicator.isNotFound()) {
      // The current versionNo is taken from the stored row, so modify uses the stored version
      // rather than the one in the incoming document.
      entityDtlsObj.versionNo = creoleRuleSetDtls.versionNo;
      creoleRuleSetObj.modify(creoleRuleSetKey, entityDtlsObj);
    } else {
      creoleRuleSetObj.insert(entityDtlsObj);
    }
  }

  /**
   * This method handles the insert and update of the data present in the
   * {@link ServiceOffering} entity.
   * 
   * @param serviceOfferingKey This contains the key attributes of an entity.
   * 
   * @param entityDtlsObj This contains all the data fields of an entity.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  protected void upsertServiceOffering(ServiceOfferingKey serviceOfferingKey,
      ServiceOfferingDtls entityDtlsObj) throws AppException,
    InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();
    ServiceOfferingDtls serviceOfferingDtls = serviceOfferingObj.read(notFoundIndicator,
      serviceOfferingKey);
    if (!notFoundIndicator.isNotFound()) {
      // The current versionNo is taken from the stored row, so modify uses the stored version
      // rather than the one in the incoming document.
      entityDtlsObj.versionNo = serviceOfferingDtls.versionNo;
      serviceOfferingObj.modify(serviceOfferingKey, entityDtlsObj);
    } else {
      serviceOfferingObj.insert(entityDtlsObj);
    }
  }
}
