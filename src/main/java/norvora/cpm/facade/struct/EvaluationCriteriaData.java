/*
 * Carries evaluation criteria and their scores as one XML string, the service delivery versionNo,
 * a flag set when criteria exist, and a list of informational messages.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

public final class EvaluationCriteriaData extends Struct<EvaluationCriteriaData> {

  private static final long serialVersionUID = -378545459L;

  public String evaluationCriteriaAndScoresXML = "";

  public int serviceDeliveryVersionNo = 0;

  public boolean evaluationCriteriaExist = false;

  public InformationalMsgDtlsList infoMsgList = new InformationalMsgDtlsList();

}
