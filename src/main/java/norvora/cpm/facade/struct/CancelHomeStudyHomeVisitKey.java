package norvora.cpm.facade.struct;

/**
 * Data transfer structure containing identifying details for a home visit that
 * is being cancelled.
 *
 */
public final class CancelHomeStudyHomeVisitKey extends norvora.util.type.struct.Struct<CancelHomeStudyHomeVisitKey>{

  /** The version number of the Home Visit record. */
  public int versionNo = 0;

  /** The ID of the Home Visit object. */
  public long homeStudyHomeVisitID = 0;

  /**
   * The version number travels with the ID so that cancelling can check it against the stored
   * record. This serialization version must stay fixed.
   */
  private static final long serialVersionUID=-1489139687L;

} // struct CancelHomeStudyHomeVisitKey
