package norvora.cpm.eua.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This struct provides details of the request
 */
public final class RequestDtls extends Struct<RequestDtls> {

  /**
   * Zero until assigned; the constructor never allocates an ID.
   */
  public long requestID;

  public String requestCategory;

  public String requestType;

  public String requestStatus;

  public long concernRoleID;

  /**
   * Both dates start as Date.kZeroDate rather than null, so an unset date reads as the zero date.
   */
  public Date dateCreated;

  public Date dateSubmitted;

  public String rejectionReason;

  public String comments;

  public String createdBy;

  /**
   * Starts at 0; kept with the record alongside the other fields.
   */
  public int versionNo;

  private final static long serialVersionUID = 722200316L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestDtls() {
    super();

    this.requestID = 0L;
    this.requestCategory = "";
    this.requestType = "";
    this.requestStatus = "";
    this.concernRoleID = 0L;
    this.dateCreated = Date.kZeroDate;
    this.dateSubmitted = Date.kZeroDate;
    this.rejectionReason = "";
    this.comments = "";
    this.createdBy = "";
    this.versionNo = 0;
  }
}
