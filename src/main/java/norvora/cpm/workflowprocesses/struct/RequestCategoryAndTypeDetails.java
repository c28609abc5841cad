package norvora.cpm.workflowprocesses.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: request category and type.
 */
public final class RequestCategoryAndTypeDetails extends Struct<RequestCategoryAndTypeDetails> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The created by.
   */
  public String createdBy;

  /**
   * The request category.
   */
  public String requestCategory;

  /**
   * The request ID.
   */
  public long requestID;

  /**
   * The request type.
   */
  public String requestType;

  /**
   * The serial version is fixed, so instances serialized before a change can still be read;
   * changing it breaks that.
   */
  private static final long serialVersionUID = 401644664L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public RequestCategoryAndTypeDetails() {

    concernRoleID = 0L;
    createdBy = "";
    requestCategory = "";
    requestID = 0L;
    requestType = "";
  }

}
