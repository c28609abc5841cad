/*
 * Does the entity-level work for the roster generation frequency read-and-upsert module.
 * appendRosterGenerationFrequency reads one record and, when it exists and is in normal status,
 * adds its XML form under the given element. upsertRosterGenerationFrequency reads by key first
 * and then either modifies the stored row or inserts a new one.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.intf.RosterGenerationFrequency;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 
 * Helper for the Roster Generation Frequency Read and Upsert BO
 */
public class RosterGenerationFrequencyReadandUpsertHelper {

  /**
   * A missing record, or one whose status is not NORMAL, leaves businessObjectElement unchanged,
   * so the body holds no entity element.
   */
  protected void appendRosterGenerationFrequency(
    Element businessObjectElement,
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey, Document document)

    throws AppException, InformationalException {

    // The entity name and the interface class name are passed to constructEntityXML to label and
    // describe the generated element.
    String entityName = "RosterGenerationFrequency";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.RosterGenerationFrequency";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    RosterGenerationFrequency rosterGenerationFrequencyObj = RosterGenerationFrequencyFactory
      .newInstance();
    List<RosterGenerationFrequencyDtls> rosterGenerationFrequencyDtlsObjList = new ArrayList<>();

    RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls = rosterGenerationFrequencyObj
      .read(notFoundIndicator, rosterGenerationFrequencyKey);
    if (!notFoundIndicator.isNotFound()
      && RECORDSTATUS.NORMAL.equals(rosterGenerationFrequencyDtls.recordStatus)) {
      rosterGenerationFrequencyDtlsObjList.add(rosterGenerationFrequencyDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element = businessObjectHelper.constructEntityXML(
        rosterGenerationFrequencyDtlsObjList, entityName,
        qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  public void upsertRosterGenerationFrequency(
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey,
    RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls)
      throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    RosterGenerationFrequency rosterGenerationFrequencyObj = RosterGenerationFrequencyFactory
        .newInstance();

    RosterGenerationFrequencyDtls rosterGenerationFrequencyDetails = rosterGenerationFrequencyObj
        .read(notFoundIndicator, rosterGenerationFrequencyKey);

    // Uses the read result to choose the action. If a row exists, its stored versionNo is copied
    // into the caller's details object before modify, so modify is given the current version
    // number.
    if (!notFoundIndicator.isNotFound()) {
      rosterGenerationFrequencyDtls.versionNo = rosterGenerationFrequencyDetails.versionNo;
      rosterGenerationFrequencyObj.modify(rosterGenerationFrequencyKey,
          rosterGenerationFrequencyDtls);
    } else {
      // The insert path never uses the key; the record ID comes from the details object.
      rosterGenerationFrequencyObj
          .insertRosterGenerationFrequency(rosterGenerationFrequencyDtls);
    }

  }
}
