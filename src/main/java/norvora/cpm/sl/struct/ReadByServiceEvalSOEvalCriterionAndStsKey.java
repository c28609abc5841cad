/*
 * Read key pairing a service delivery evaluation ID with a soEvaluationCriterionID and a record
 * status String; both IDs start at 0.
 */
package norvora.cpm.sl.struct;

public final class ReadByServiceEvalSOEvalCriterionAndStsKey extends norvora.util.type.struct.Struct<ReadByServiceEvalSOEvalCriterionAndStsKey> {
  public long serviceDeliveryEvaluationID;
  public long soEvaluationCriterionID;
  public String recordStatus;

  public ReadByServiceEvalSOEvalCriterionAndStsKey() {
    super();
    serviceDeliveryEvaluationID = 0L;
    soEvaluationCriterionID = 0L;
    recordStatus="";
  }

  private static final long serialVersionUID = 222111824L;

}
