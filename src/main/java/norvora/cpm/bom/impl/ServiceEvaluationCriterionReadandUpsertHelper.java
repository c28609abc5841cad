/*
 * Reads and writes the two entities behind a service evaluation criterion business object. The
 * append methods read the criterion by key or search its response scores, keep only NORMAL
 * records, and pass them to BusinessObjectHelper.constructEntityXML. The resulting element is
 * appended to the body only when at least one record is kept. The upsert methods read by key, then
 * either modify the stored row, after copying its version number onto the incoming details, or
 * insert the details when no row exists. The class holds no state, and every call creates its own
 * entity instances.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ResponseScoreFactory;
import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.intf.ResponseScore;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A helper class to aid readAndUpsert of the ServiceEvaluationCriterion business object.
 */
public class ServiceEvaluationCriterionReadandUpsertHelper{

  /**
   * Search for and append the ServiceEvaluationCriterion instance to the business object.
   *
   * @param businessObjectElement
   *          The business object element being constructed.
   * @param serviceEvaluationCriterionKey
   *          The serviceEvaluationCriterionKey object.
   * @param document
   *          The document that is being constructed.
   */
  protected void appendServiceEvaluationCriterion(final Element businessObjectElement,
      final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
      final Document document)
    throws AppException, InformationalException {
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    // Retrieve the entity via an API call.
    final ServiceEvaluationCriterion serviceEvaluationCriterionObj = ServiceEvaluationCriterionFactory
      .newInstance();

    // This list exists because constructEntityXML takes a list; it holds at most the one criterion
    // read by key.
    final List<ServiceEvaluationCriterionDtls> serviceEvaluationCriterionDtlsList =
                                                                               new ArrayList<ServiceEvaluationCriterionDtls>();

    final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls = serviceEvaluationCriterionObj
      .read(notFoundIndicator, serviceEvaluationCriterionKey);

    // The found check comes first, so the status is only examined on a record that was actually
    // read. A missing or cancelled criterion appends nothing to the body.
    if( !notFoundIndicator.isNotFound() && RECORDSTATUS.NORMAL.equals(serviceEvaluationCriterionDtls.recordStatus)){

      serviceEvaluationCriterionDtlsList.add(serviceEvaluationCriterionDtls);

      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      // The class name comes from a constant here, whereas the response score call passes the
      // interface name as a literal.
      final Element element = businessObjectHelper.constructEntityXML(serviceEvaluationCriterionDtlsList,
        "ServiceEvaluationCriterion", CPMBusinessObjectConst.kServiceEvaluationCriterionClassName.getName(), document);
      businessObjectElement.appendChild(element);
    }

  }

  /**
   * Search for and add ResponseScore
   * entities to the business object.
   *
   * @param businessObjectElement The business object element being constructed.
   * @param serviceEvaluationCriterionKey the serviceEvaluationCriterion Key.
   * @param document The document that is being constructed.
   */
  protected void appendResponseScore(final Element businessObjectElement,
    final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
    final Document document)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.ResponseScore responseScoreObj = norvora.cpm.sl.entity.fact.ResponseScoreFactory
      .newInstance();

    final List<norvora.cpm.sl.entity.struct.ResponseScoreDtls> listResponseScoreDtls =
                                                          new ArrayList<norvora.cpm.sl.entity.struct.ResponseScoreDtls>();
    // The search returns every response score linked to the criterion whatever its status, so the
    // loop below filters out non-NORMAL rows. For example, three scores with one cancelled produce
    // an element holding two.
    final norvora.cpm.sl.entity.struct.ResponseScoreDtlsList responseScoreDtlsList
      = responseScoreObj.searchByServiceEvaluationCriterion(serviceEvaluationCriterionKey);

    for( final norvora.cpm.sl.entity.struct.ResponseScoreDtls responseScoreDtls : responseScoreDtlsList.dtls.items()) {
      if( RECORDSTATUS.NORMAL.equals(responseScoreDtls.recordStatus)){
        listResponseScoreDtls.add(responseScoreDtls);
      }
    }
    // When every score is filtered out or none exist, no ResponseScore element is added, rather
    // than an empty one.
    if( !listResponseScoreDtls.isEmpty()) {
      final BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      final Element element = businessObjectHelper.constructEntityXML(listResponseScoreDtls,
          "ResponseScore", "norvora.cpm.sl.entity.intf.ResponseScore", document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Modifies the criterion stored under the key if one exists, otherwise inserts the given
   * details.
   */
  protected void upsertServiceEvaluationCriterion(
      ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
      ServiceEvaluationCriterionDtls entityDtlsObj)
    throws AppException, InformationalException {

    // Retrieve the entity via an API call.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    final ServiceEvaluationCriterion serviceEvaluationCriterionObj = ServiceEvaluationCriterionFactory
      .newInstance();

    final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls
            = serviceEvaluationCriterionObj.read(notFoundIndicator,
                serviceEvaluationCriterionKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored versionNo replaces the one in the incoming details, so modify is called with
      // the version the row currently has rather than the version carried in the document.
      entityDtlsObj.versionNo = serviceEvaluationCriterionDtls.versionNo;
      serviceEvaluationCriterionObj.modify(serviceEvaluationCriterionKey,
        entityDtlsObj);
    } else {
      // The key is not passed to the insert, so the new row takes whatever ID the details carry.
      serviceEvaluationCriterionObj.insertServiceEvaluationCriterion(
          entityDtlsObj);
    }
  }

  /**
   * Follows the same read, then modify-or-insert pattern as the criterion upsert, applied to a
   * response score.
   */
  protected void  upsertResponseScore(ResponseScoreKey responseScoreKey,
          ResponseScoreDtls entityDtlsObj)
    throws AppException, InformationalException {

        // Retrieve the entity via an API call.
      final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

      final ResponseScore responseScoreObj = ResponseScoreFactory
        .newInstance();

      final ResponseScoreDtls responseScoreDtls
              = responseScoreObj.read(notFoundIndicator, responseScoreKey);

      if (!notFoundIndicator.isNotFound()) {
        // As for the criterion, the stored version number is copied onto the incoming details
        // before modify.
        entityDtlsObj.versionNo = responseScoreDtls.versionNo;
        responseScoreObj.modify(responseScoreKey,  entityDtlsObj);
      } else {
        // Without a stored row, the details are inserted as given, and their own ID is used
        // instead of the key.
        responseScoreObj.insertResponseScore( entityDtlsObj);
      }
  }
}
