/*
 * Builds the XML entity elements for a certification, its change-history rows and the organisation
 * units they reference, and performs read-then-modify-or-insert upserts for those three entities.
 * Each append method reads through an entity factory, collects the details into a list and
 * converts the list with BusinessObjectHelper.constructEntityXML, appending the result to the
 * given parent element. A referenced organisation unit's element is appended before the element
 * that refers to it. Before each modify call, the upsert methods copy the stored versionNo onto
 * the incoming details.
 */
package norvora.cpm.bom.impl;

import norvora.core.sl.entity.fact.OrganisationUnitFactory;
import norvora.core.sl.entity.intf.OrganisationUnit;
import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.cpm.sl.entity.fact.CertificationChangeHistoryFactory;
import norvora.cpm.sl.entity.fact.CertificationFactory;
import norvora.cpm.sl.entity.intf.Certification;
import norvora.cpm.sl.entity.intf.CertificationChangeHistory;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtlsList;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryKey;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class for CertificationReadAndUpsertBOMImpl.
 */
public class CertificationReadandUpsertHelper {

  /**
   * When the certification is not found, nothing is appended at all, including its organisation
   * unit.
   */
  protected void appendCertification(final Element businessObjectElement,
      final CertificationKey certificationKey, final Document document)
      throws AppException, InformationalException {

    final String entityName = "Certification";
    final String qualifiedClassName = "norvora.cpm.sl.entity.intf.Certification";
    Certification certificationObj = CertificationFactory.newInstance();
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    final List<CertificationDtls> certificationDtlsList = new ArrayList<>();

    CertificationDtls certificationDtls =
        certificationObj.read(notFoundIndicator, certificationKey);

    if (!notFoundIndicator.isNotFound()) {

      final OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();

      // The certification's organisation unit is appended before the certification element itself.
      organisationUnitKey.organisationUnitID = certificationDtls.organisationUnitID;
      appendOrganisationUnit(businessObjectElement,
          organisationUnitKey, document);
      certificationDtlsList.add(certificationDtls);

      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      final Element element = businessObjectHelper.constructEntityXML(
          certificationDtlsList, entityName, qualifiedClassName, document);

      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Collects every change-history row for the certification into a single entity element, after
   * appending one organisation unit element per row.
   */
  protected void appendCertificationChangeHistory(
      final Element businessObjectElement,
      final CertificationKey certificationKey, final Document document)
      throws AppException, InformationalException {

    final String entityName = "CertificationChangeHistory";
    final String qualifiedClassName =
        "norvora.cpm.sl.entity.intf.CertificationChangeHistory";

    CertificationChangeHistory certificationChangeHistoryObj =
        CertificationChangeHistoryFactory.newInstance();
    final List<CertificationChangeHistoryDtls> certificationChangeHistoryObjList =
        new ArrayList<>();

    final BusinessObjectHelper businessObjectHelper =
        new BusinessObjectHelper();

    CertificationChangeHistoryDtlsList certificationChangeHistoryDtlsList =
        certificationChangeHistoryObj.searchByCertificationID(certificationKey);

    // Each row triggers its own organisation unit append, so three rows sharing one unit add three
    // identical unit elements, provided the unit exists.
    for (CertificationChangeHistoryDtls certificationChangeHistoryDtls : certificationChangeHistoryDtlsList.dtls
        .items()) {
      certificationChangeHistoryObjList.add(certificationChangeHistoryDtls);

      final OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();
      organisationUnitKey.organisationUnitID = certificationChangeHistoryDtls.organisationUnitID;
      appendOrganisationUnit(businessObjectElement, organisationUnitKey,
          document);
    }
    // With no history rows, no change-history element is appended.
    if (!certificationChangeHistoryObjList.isEmpty()) {
      final Element element =
          businessObjectHelper.constructEntityXML(
              certificationChangeHistoryObjList, entityName,
              qualifiedClassName, document);

      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Reads one organisation unit by key and appends its entity element; if the unit does not exist,
   * nothing is appended and no error is raised.
   */
  protected void appendOrganisationUnit(final Element businessObjectElement,
           final OrganisationUnitKey organisationUnitKey, final Document document) 
	           throws AppException, InformationalException {

	    final String entityName = "OrganisationUnit";
	    final String qualifiedClassName = "norvora.core.sl.entity.intf.OrganisationUnit";
	    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
	    OrganisationUnit organisationUnitObj =
	        OrganisationUnitFactory.newInstance();
	    final List<OrganisationUnitDtls> organisationUnitDtlsList = new ArrayList<>();
	    OrganisationUnitDtls organisationUnitDtls =
	        organisationUnitObj.read(notFoundIndicator, organisationUnitKey);

	    if (!notFoundIndicator.isNotFound()) {
	      organisationUnitDtlsList.add(organisationUnitDtls);

	      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
	      
	      final Element element = businessObjectHelper.constructEntityXML(
	          organisationUnitDtlsList, entityName, qualifiedClassName, document);

	      businessObjectElement.appendChild(element);
	    }
	  }

  /**
   * The existing record is looked up by the key collected from the document, not by the incoming
   * details.
   */
  protected void upsertCertification(final CertificationKey certificationKey,
      final CertificationDtls entityDtlsObj)
      throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    Certification certificationObj = CertificationFactory.newInstance();
    final CertificationDtls certificationDtls =
        certificationObj.read(notFoundIndicator, certificationKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored versionNo replaces the document's value, so modify is called against the
      // record's current version.
      entityDtlsObj.versionNo = certificationDtls.versionNo;
      certificationObj.modify(certificationKey, entityDtlsObj);
    } else {
      // When no record exists for the key, the incoming details are inserted as given, and the key
      // is not used.
      certificationObj.insertCerification(entityDtlsObj);
    }
  }

  /**
   * Same read-then-modify-or-insert pattern, applied to one change-history row identified by its
   * own key.
   */
  protected void upsertCertificationChangeHistory(
      final CertificationChangeHistoryKey certificationChangeHistoryKey,
      final CertificationChangeHistoryDtls entityDtlsObj)
      throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    CertificationChangeHistory certificationChangeHistoryObj =
        CertificationChangeHistoryFactory.newInstance();
    final CertificationChangeHistoryDtls certificationChangeHistoryDtls =
        certificationChangeHistoryObj.read(notFoundIndicator,
            certificationChangeHistoryKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored version number is carried over so the modify call matches the current row.
      entityDtlsObj.versionNo = certificationChangeHistoryDtls.versionNo;
      certificationChangeHistoryObj.modify(certificationChangeHistoryKey,
          entityDtlsObj);
    } else {
      certificationChangeHistoryObj
          .insertCertificationChangeHistory(entityDtlsObj);
    }
  }

  /**
   * Same upsert pattern for organisation units: modify with the stored versionNo if the key
   * exists, otherwise insert the details as given.
   */
  protected void upsertOrganisationUnit(
      final OrganisationUnitKey organisationUnitKey,
      final OrganisationUnitDtls entityDtlsObj)
      throws AppException, InformationalException {

    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    OrganisationUnit organisationUnitObj =
        OrganisationUnitFactory.newInstance();
    final OrganisationUnitDtls organisationUnitDtls =
        organisationUnitObj.read(notFoundIndicator, organisationUnitKey);

    if (!notFoundIndicator.isNotFound()) {
      entityDtlsObj.versionNo = organisationUnitDtls.versionNo;
      organisationUnitObj.modify(organisationUnitKey, entityDtlsObj);
    } else {
      organisationUnitObj.insertOrganisationUnit(entityDtlsObj);
    }

  }

}
