package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the details of a request that has
 * been submitted.
 * 
 */
public final class ExternalRequestSubmittedDetails
  extends Struct<ExternalRequestSubmittedDetails> {

  /**
   * The IDs default to 0 and the category and type default to empty strings until they are
   * populated.
   */
  public long   requestID       = 0L;
  public String requestCategory = "";
  public long   concernRoleID   = 0L;
  public String requestType     = "";
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -895578134L;
}
