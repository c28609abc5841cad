/*
 * Deletes a Training business object by cancelling records rather than removing them. delete
 * parses the identifier's key as a training ID and reads the training. If the training exists and
 * is not cancelled, deleteTrainingCredit first marks each of its training credits CANCELLED, and
 * then the training itself is cancelled through the injected TrainingDAO.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.TrainingCreditFactory;
import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.intf.Training;
import norvora.cpm.sl.entity.intf.TrainingCredit;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingCreditDtlsList;
import norvora.cpm.sl.entity.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.training.impl.TrainingDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Training specific DeleteBOM implementation class.
 */
public class TrainingDeleteBOMImpl extends BusinessObjectModuleImpl implements DeleteBOM {

  @Inject
  private TrainingDAO trainingDAO;

  /**
   * Constructs an instance of this delete implementation with business object
   * type set to Training.
   */
  public TrainingDeleteBOMImpl() {

    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Training"), 5);
    // Fills the @Inject trainingDAO field on this instance; without it, delete would have no DAO
    // to load the training with.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * delete entities for the given Training ID in associated Business Object
   * identifier
   *
   *
   * @param boIdentifier
   * Business Object identifier of Training.
   *
   * @param boDocument
   * XML Document - Null Document as a Dummy parameter should be
   * passed as unused one.
   */
  @Override
  public void delete(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    Training trainingObj = TrainingFactory.newInstance();

    TrainingKey trainingKey = new TrainingKey();
    // The key's text is parsed as a long, e.g. key "101" gives trainingID 101; a non-numeric key
    // makes Long.valueOf throw NumberFormatException.
    trainingKey.trainingID = Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    TrainingDtls trainingDtls = trainingObj.read(notFoundIndicator, trainingKey);

    // A missing or already cancelled training is skipped, so calling delete again on the same ID
    // changes nothing.
    if (!notFoundIndicator.isNotFound()
      && !RECORDSTATUS.CANCELLED.equals(trainingDtls.recordStatus)) {
        
        // Credits are cancelled before the training, so all of its credits are handled before the
        // training's own status changes.
        deleteTrainingCredit(trainingKey);

		norvora.training.impl.Training training = (norvora.training.impl.Training)trainingDAO.get(trainingDtls.trainingID);
        // Cancels using the version number just read from the loaded training object.
        training.cancel(training.getVersionNo());
    }
  }

  /**
   * Cancels the TrainingCredit associated to Training object.
   *
   * @param trainingKey
   * TrainingKey details.
   */
  public void deleteTrainingCredit(TrainingKey trainingKey)
    throws AppException, InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    TrainingCredit trainingCreditObj = TrainingCreditFactory.newInstance();

    // An empty result leaves the loop below with nothing to do.
    TrainingCreditDtlsList trainingCreditDtlsList = trainingCreditObj.searchByTraining(trainingKey);

    for (TrainingCreditDtls trainingCreditDtls : trainingCreditDtlsList.dtls.items()) {

      TrainingCreditKey trainingCreditKey = new TrainingCreditKey();
      trainingCreditKey.trainingCreditID = trainingCreditDtls.trainingCreditID;
      trainingCreditObj.read(trainingCreditKey);

      // Credits that are already CANCELLED are left untouched, so no needless modify is issued for
      // them.
      if (!notFoundIndicator.isNotFound()
        && !RECORDSTATUS.CANCELLED.equals(trainingCreditDtls.recordStatus)) {
        // The status is changed on the searched details and written back whole, so the credit row
        // stays with status CANCELLED.
        trainingCreditDtls.recordStatus = RECORDSTATUS.CANCELLED;
        trainingCreditObj.modify(trainingCreditKey, trainingCreditDtls);
      }
    }
  }

}
