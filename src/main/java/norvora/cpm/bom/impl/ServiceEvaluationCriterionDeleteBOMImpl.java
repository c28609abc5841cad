/*
 * Deletes a service evaluation criterion, found by its numeric business object key, by cancelling
 * it and its response scores rather than removing rows. Response scores found through the
 * criterion are cancelled one by one through the ResponseScore entity. The criterion itself is
 * then cancelled through the domain object loaded by the injected DAO.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ResponseScoreFactory;
import norvora.cpm.sl.entity.fact.ServiceEvaluationCriterionFactory;
import norvora.cpm.sl.entity.intf.ResponseScore;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.cpm.sl.entity.struct.ResponseScoreDtlsList;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterionDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

public class ServiceEvaluationCriterionDeleteBOMImpl extends
  BusinessObjectModuleImpl implements DeleteBOM {

  @Inject
  private ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  public ServiceEvaluationCriterionDeleteBOMImpl() {
    super(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType, 5);
    // Field injection runs in the constructor, so the DAO is set before delete can be called.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void delete(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException, InformationalException {

    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey =
      new ServiceEvaluationCriterionKey();
    ServiceEvaluationCriterion serviceEvaluationCriterionObj =
      ServiceEvaluationCriterionFactory.newInstance();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    ResponseScoreKey responseScoreKey = new ResponseScoreKey();

    serviceEvaluationCriterionKey.serviceEvaluationCriterionID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls =
      serviceEvaluationCriterionObj.read(nfIndicator,
        serviceEvaluationCriterionKey);

    ResponseScore responseScoreObj = ResponseScoreFactory.newInstance();
    ResponseScoreDtlsList responseScoreDtlsList =
      responseScoreObj
        .searchByServiceEvaluationCriterion(serviceEvaluationCriterionKey);

    // Cancel the active response scores of the criterion
    if (!responseScoreDtlsList.dtls.isEmpty()) {
      // Each NORMAL score gets recordStatus CANCELLED and is modified under its own ID, with the
      // single key object overwritten on each pass. Scores already in another status are left
      // alone.
      for (ResponseScoreDtls responseScoreDtls : (ResponseScoreDtls[]) responseScoreDtlsList.dtls
        .items()) {
        if (RECORDSTATUS.NORMAL.equals(responseScoreDtls.recordStatus)) {
          responseScoreKey.responseScoreID =
            responseScoreDtls.responseScoreID;
          responseScoreDtls.recordStatus = RECORDSTATUS.CANCELLED;
          responseScoreObj.modify(responseScoreKey, responseScoreDtls);
        }
      }
    }

    // Scores are handled before and regardless of this check, so they are cancelled even when the
    // criterion is missing or no longer NORMAL. The criterion itself is cancelled only when it
    // exists and is NORMAL.
    if (!nfIndicator.isNotFound()
      && RECORDSTATUS.NORMAL
        .equals(serviceEvaluationCriterionDtls.recordStatus)) {
      norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion serviceEvaluationCriterion =
        (norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion) serviceEvaluationCriterionDAO
          .get(serviceEvaluationCriterionDtls.serviceEvaluationCriterionID);
      // The version number passed is the one just loaded through the DAO, so the cancel is made
      // against the current version.
      serviceEvaluationCriterion.cancel(serviceEvaluationCriterion
        .getVersionNo());
    }

  }

}
