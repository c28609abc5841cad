package norvora.cpm.facade.struct;

/**
 * Data transfer structure containing identifying details for a request whose
 * status is to be changed.
 * 
 */
public final class ChangeRequestStatusKey extends norvora.util.type.struct.Struct<ChangeRequestStatusKey>{

  /** The version number of the request record.*/
  public int versionNo = 0;

  /** The ID of the request. */
  public long requestID = 0;

  /**
   * Version number paired with request ID for the status change; serialization version must stay
   * fixed.
   */
  private static final long serialVersionUID=-1489139687L;

} // struct ChangeRequestStatusKey
