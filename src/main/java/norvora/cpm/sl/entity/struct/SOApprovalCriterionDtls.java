package norvora.cpm.sl.entity.struct;

/**
 * Structure to store details for a service offering approval criterion.
 * 
 */
public final class SOApprovalCriterionDtls extends
  norvora.util.type.struct.Struct<SOApprovalCriterionDtls> {

  /**
   * Unique identifier for a service offering approval criterion.
   * 
   */
  public long approvalCriterionID = 0L;

  /**
   * The criterion text.
   * 
   */
  public String criterion = "";

  /**
   * The start date.
   * 
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  /**
   * The end date.
   * 
   */
  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * The user comments.
   * 
   */
  public String comments = "";

  /**
   * The record Status.
   * 
   */
  public String recordStatus = "";

  /**
   * The unique Id of the related service offering record.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The version number of the record.
   * 
   */
  public int versionNo = 0;

  /**
   * Changing any field's name, type or order without changing this UID breaks deserialization of
   * stored forms; start and end dates default to the zero date, so an unset end date reads as
   * kZeroDate, not null.
   */
  private static final long serialVersionUID = 21759809L;
}
