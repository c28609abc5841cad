package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: reason end date comments.
 */
public final class ReasonEndDateComments extends Struct<ReasonEndDateComments> {

  private static final long serialVersionUID = 442863835L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReasonEndDateComments() {
  }

}
