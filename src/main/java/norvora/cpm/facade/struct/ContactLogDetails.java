package norvora.cpm.facade.struct;

/**
 * contains contact log details
 * 
 */
public final class ContactLogDetails extends norvora.util.type.struct.Struct<ContactLogDetails>{

  public long contactLogID = 0;

  /** type of the contact log */
  public String contactLogType = "";

  /**
   * Start time is always set; the end time, endDateTimeOpt, is optional and defaults to the zero
   * DateTime.
   */
  public norvora.util.type.DateTime startDateTime = norvora.util.type.DateTime.kZeroDateTime;

  public String purpose = "";

  public String location = "";

  public String method = "";

  /** does contact log has an addendum */
  public boolean addendumInd = false;

  /** version number */
  public int versionNo = 0;

  public norvora.util.type.DateTime endDateTimeOpt = norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=-100391399L;

} // struct ContactLogDetails
