package norvora.core.facade.infrastructure.assessment.intf;

import norvora.core.facade.infrastructure.assessment.struct.CaseDeterminationDecisionDetailsList;
import norvora.core.facade.infrastructure.assessment.struct.CaseIDDeterminationIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of case determinations: the periods over which a case's assessment decided.
 */
@BizInterface(BizInterfaceType.FACADE)
public interface CaseDetermination {

  /**
   * Lists the decision periods of the current determination of a case: each current decision
   * of the case, with its period and result (eligible: the assessment found the case eligible
   * over the period), earliest first.
   *
   * @param key the case
   * @return the decision periods, empty when the case has not been assessed
   * @throws AppException when the case does not exist
   * @throws InformationalException when the decisions cannot be read
   */
  CaseDeterminationDecisionDetailsList listDecisionPeriodsForDetermination(CaseIDDeterminationIDKey key)
    throws AppException, InformationalException;
}
