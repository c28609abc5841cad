package norvora.cpm.workflowprocesses.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: request category and type.
 */
public final class RequestCategoryAndTypeDetails extends Struct<RequestCategoryAndTypeDetails> {

  private static final long serialVersionUID = 401644664L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public RequestCategoryAndTypeDetails() {
  }

}
