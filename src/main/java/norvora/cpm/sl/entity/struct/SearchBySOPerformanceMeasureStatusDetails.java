package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details required to search for a list of service
 * evaluation criteria assigned to a service offering
 * which have a given status.
 */
public final class SearchBySOPerformanceMeasureStatusDetails extends Struct<SearchBySOPerformanceMeasureStatusDetails> {

  /** The ID of the service offering evaluation criterion. */
  public long soPerformMsrEvalCrtLnkID;

  /** The ID of the service evaluation criterion. */
  public long serviceEvaluationCriterionID;

  /** The performance measure text. */
  public String criterion;

  /** The required response type. */
  public String responseType;

  /** The service offering evaluation criterion status. */
  public String status;

  /** The version number. */
  public int versionNo;

  private static final long serialVersionUID = 390789772L;

  /**
   * The version number starts at zero, as the other numeric fields do.
   */
  public SearchBySOPerformanceMeasureStatusDetails () {

    soPerformMsrEvalCrtLnkID = 0L;
    serviceEvaluationCriterionID = 0L;
    criterion = "";
    responseType = "";
    status = "";
    versionNo = 0;
  }
}
