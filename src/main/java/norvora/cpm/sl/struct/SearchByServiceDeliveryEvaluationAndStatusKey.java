package norvora.cpm.sl.struct;

/**
 * A struct to hold the ID of a service delivery evaluation, and the status
 * to be filtered by.Use this struct to filter the child objects of a service
 * delivery evaluation.
 */
public final class SearchByServiceDeliveryEvaluationAndStatusKey
  extends
  norvora.util.type.struct.Struct<SearchByServiceDeliveryEvaluationAndStatusKey> {

  /**
   * Default constructor
   */
  public SearchByServiceDeliveryEvaluationAndStatusKey() {
  }

  /**
   * Both fields narrow the children of one evaluation to a single status, so a child row matches
   * only on both.
   */
  public long serviceDeliveryEvaluationID = 0;

  public String recordStatus = "";

  //Serialization id for this struct
  private static final long serialVersionUID = 137040931L;
}
