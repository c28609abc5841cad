package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.impl.SDEvaluationOutcomeAdapter;
import norvora.cpm.sl.struct.SDEvaluationOutcomeDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * One shared instance serves all injections, so it must hold no per-call state; the static adapter
 * is shared too.
 */
@Singleton
public class ServiceDeliveryEvaluationOutcomeDAOImpl
  extends StandardDAOImpl<ServiceDeliveryEvaluationOutcome, SDEvaluationOutcomeDtls>
  implements ServiceDeliveryEvaluationOutcomeDAO {

  protected static final SDEvaluationOutcomeAdapter adapter =
    new SDEvaluationOutcomeAdapter();

  /**
   * Protected so instances come from Guice, which passes the shared adapter and entity class up to
   * the standard DAO.
   */
  protected ServiceDeliveryEvaluationOutcomeDAOImpl() {
    super(
      adapter, ServiceDeliveryEvaluationOutcome.class);
  }

  /**
   * Searches for the active outcomes of a service delivery evaluation.
   * @param serviceDeliveryEvaluation the service delivery evaluation
   * @return the active outcomes of the evaluation
   * @throws InformationalException
   * @throws AppException
   */
  public List<ServiceDeliveryEvaluationOutcome>
    searchByServiceDeliveryEvaluation(
      ServiceDeliveryEvaluation serviceDeliveryEvaluation)
      throws AppException, InformationalException {

    // Only records whose status is NORMAL are returned, so logically deleted outcomes never
    // appear; an evaluation with none gives an empty list.
    return newList((adapter.searchByActiveServiceDeliveryEvaluation(serviceDeliveryEvaluation
      .getID(), RECORDSTATUSEntry.NORMAL.getCode())));
  }
}
