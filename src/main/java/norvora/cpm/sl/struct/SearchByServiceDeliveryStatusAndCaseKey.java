package norvora.cpm.sl.struct;

/**
 * A struct to hold the status and Case ID.
 */
public final class SearchByServiceDeliveryStatusAndCaseKey
  extends norvora.util.type.struct.Struct<SearchByServiceDeliveryStatusAndCaseKey> {


  /** Status field to be used for filtering */
  public String status = "";

  /** Case ID to be used for filtering */
  public long caseID = 0;

  //Serialization id
  private static final long serialVersionUID = -276632772L;
}
