package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.fact.TrainingCreditFactory;
import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.intf.Training;
import norvora.cpm.sl.entity.intf.TrainingCredit;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingCreditDtlsList;
import norvora.cpm.sl.entity.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class used by Training specific ReadAndUpsertBOM implementation class.
 */
public class TrainingReadAndUpsertBOMHelper {

  /**
   * appendTraining to business object xml which is passed through
   * trainingKey.
   *
   * @param businessObjectElement
   * XML Element of the business object.
   * @param trainingKey
   * Filter criteria based on which Training details need to be read
   * @param document
   * Instance of a document object used by the API methods
   */
  protected void appendTraining(Element businessObjectElement,
    TrainingKey trainingKey, Document document) throws AppException,
      InformationalException {

    String entityName = "Training";
    // This class name is passed through to constructEntityXML and must name the Training entity
    // interface.
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.Training";

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    Training trainingObj = TrainingFactory.newInstance();

    List<TrainingDtls> trainingDtlsDtlsList = new ArrayList<>();

    // A missing training adds no Training element, and the body is left without it.
    TrainingDtls trainingDtls = trainingObj.read(notFoundIndicator, trainingKey);

    if (!notFoundIndicator.isNotFound()) {
      trainingDtlsDtlsList.add(trainingDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element =
        businessObjectHelper.constructEntityXML(trainingDtlsDtlsList, entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   *
   * appendTrainingCredit to business object xml
   *
   * @param businessObjectElement
   * XML Element of the business object
   * @param trainingKey
   * Filter criteria based on which Training credit details need to
   * be read
   * @param document
   * Instance of a document object used by the API methods
   */
  protected void appendTrainingCredit(Element businessObjectElement,
    TrainingKey trainingKey,
    Document document)
    throws AppException, InformationalException {

    String entityName = "TrainingCredit";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.TrainingCredit";

    TrainingCredit trainingCreditObj = TrainingCreditFactory.newInstance();

    List<TrainingCreditDtls> trainingCreditObjList = new ArrayList<>();

    TrainingCreditDtlsList trainingCreditDtlsList =
      trainingCreditObj.searchByTraining(trainingKey);

    for (TrainingCreditDtls trainingCreditDtls :
      trainingCreditDtlsList.dtls.items()) {

      // Every credit is added, including cancelled ones, so the export carries all credits
      // whatever their status.
      trainingCreditObjList.add(trainingCreditDtls);;
    }

    // No TrainingCredit element is written when the training has no credits.
    if (!trainingCreditObjList.isEmpty()) {

      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element =
        businessObjectHelper.constructEntityXML(trainingCreditObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * upsert Training record and version number associated to entity
   * dtls object passed
   *
   * @param trainingKey
   * TrainingKey details.
   * @param entityDtlsObj
   * Training entity dtls object.
   */
  protected void upsertTraining(TrainingKey trainingKey,
    TrainingDtls entityDtlsObj)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    Training trainingObj = TrainingFactory.newInstance();

    TrainingDtls trainingDtls = trainingObj.read(notFoundIndicator, trainingKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored version number is copied onto the incoming details so that the modify passes
      // its version check even though the incoming data came from another system.
      entityDtlsObj.versionNo = trainingDtls.versionNo;
      trainingObj.modify(trainingKey, entityDtlsObj);

    } else {
      // When no record has this key, a new one is inserted from the incoming details.
      trainingObj.insertTraining(entityDtlsObj);
    }
  }

  /**
   * upsert Training credit record and version number associated to entity
   * dtls object passed
   *
   * @param trainingCreditKey
   * TrainingCreditKey details.
   * @param entityDtlsObj
   * Tranining credit entity dtls object.
   */
  protected void upsertTrainingCredit(TrainingCreditKey trainingCreditKey,
    TrainingCreditDtls entityDtlsObj)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    TrainingCredit trainingCreditObj = TrainingCreditFactory.newInstance();

    TrainingCreditDtls trainingCreditDtls =
      trainingCreditObj.read(notFoundIndicator, trainingCreditKey);

    if (!notFoundIndicator.isNotFound()) {
      // The stored version number is copied onto the incoming details so that the modify is not
      // rejected as stale.
      entityDtlsObj.versionNo = trainingCreditDtls.versionNo;
      trainingCreditObj.modify(trainingCreditKey, entityDtlsObj);

    } else {
      // When no credit has this key, a new one is inserted from the incoming details.
      trainingCreditObj.insertTrainingCredit(entityDtlsObj);
    }
  }
}
